// Stand-in for Matisse 0.5.x (com.zhihu.matisse.internal.entity.SelectionSpec), which no registry here serves:
// the settings of the pick in progress, read by the picker activity.
package com.zhihu.matisse.internal.entity

import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.ImageEngine
import com.zhihu.matisse.engine.impl.GlideEngine

object SelectionSpec {
    var mimeTypes: Set<MimeType> = MimeType.ofImage()
    var countable = false
    var maxSelectable = 1
    var capture = false
    var captureStrategy: CaptureStrategy? = null
    var imageEngine: ImageEngine = GlideEngine()
    var showPreview = true
    var themeId = 0

    fun reset(mimeTypes: Set<MimeType>) {
        this.mimeTypes = mimeTypes
        countable = false
        maxSelectable = 1
        capture = false
        captureStrategy = null
        imageEngine = GlideEngine()
        showPreview = true
        themeId = 0
    }
}
