/*
 * Loads an image URL into an ImageView with Glide, as top-level functions Java sees under their
 * @JvmName names and as ImageView extensions that forward to them.
 */
package com.quaderen.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 用 Glide 加载图片
 */
@JvmName("glideLoadInto")
fun glideLoad(view: ImageView, url: String?, context: Context) {
    Glide.with(context).load(url).into(view)
}

/**
 * The receiver becomes the view argument, so both call styles build the same Glide request.
 */
fun ImageView.glideLoad(url: String?, context: Context) {
    glideLoad(this, url, context)
}

/**
 * 加载失败（或地址为空）时显示 errorRes，可以是颜色或图片资源
 */
@JvmName("glideLoadWithErrorInto")
fun glideLoadWithError(view: ImageView, url: String?, context: Context, errorRes: Int) {
    Glide.with(context).load(url).error(errorRes).into(view)
}

fun ImageView.glideLoadWithError(url: String?, context: Context, errorRes: Int) {
    glideLoadWithError(this, url, context, errorRes)
}
