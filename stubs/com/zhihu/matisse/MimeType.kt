// Stand-in for Matisse 0.5.x (com.zhihu.matisse.MimeType), which no registry here serves: the image kinds the
// picker lists, told by their file extensions.
package com.zhihu.matisse

import java.util.EnumSet

enum class MimeType(val mimeTypeName: String, vararg val extensions: String) {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    companion object {
        @JvmStatic
        fun ofImage(): Set<MimeType> = EnumSet.of(JPEG, PNG, GIF, BMP, WEBP)
    }
}
