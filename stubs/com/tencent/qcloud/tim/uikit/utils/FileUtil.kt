// Stand-in for Tencent TUIKit's FileUtil (com.tencent.qcloud.tim.uikit.utils), which no registry here serves:
// initPath makes the folders TUIKit keeps images, voice records, videos and files in (under the app's external
// files folder, or its files folder when there is none), once TUIKit knows a context.
package com.tencent.qcloud.tim.uikit.utils

import com.tencent.qcloud.tim.uikit.TUIKit
import java.io.File

object FileUtil {
    @JvmStatic
    fun initPath() {
        val context = TUIKit.appContext ?: return
        val root = File(context.getExternalFilesDir(null) ?: context.filesDir, "tuikit")
        listOf("image", "record", "video", "file").forEach { File(root, it).mkdirs() }
    }
}
