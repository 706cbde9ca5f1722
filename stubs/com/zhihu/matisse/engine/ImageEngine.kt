// Stand-in for Matisse 0.5.x (com.zhihu.matisse.engine.ImageEngine), which no registry here serves: how the
// picker draws its thumbnails.
package com.zhihu.matisse.engine

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

interface ImageEngine {
    fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri)
}
