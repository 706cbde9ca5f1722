/*
 * Draws the image as a circle. Each onDraw scales a bitmap of the drawable so that it covers the
 * view (centerCrop) and centres it with a shader matrix. It then fills a circle of radius
 * min(width, height)/2 with that shader. Bitmap drawables are used directly; any other drawable is
 * rendered once to an offscreen bitmap, which is kept for later draws.
 */
package com.quaderen.widgets.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max
import kotlin.math.min

/**
 * 圆形图片：图片按 centerCrop 铺满后裁成圆
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mShaderMatrix = Matrix()
    private var mDrawable: Drawable? = null
    /**
     * mDrawable and mBitmap hold the last rendered non-bitmap drawable and its bitmap, which
     * bitmapOf reuses.
     */
    private var mBitmap: Bitmap? = null

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable ?: return
        // Without this guard, a drawable with no intrinsic size would fall back to a zero view
        // size, and createBitmap rejects zero dimensions.
        if (width == 0 || height == 0) return
        val bitmap = bitmapOf(drawable)
        // The larger ratio makes the bitmap cover both sides. For a 100x100 view and a 200x100
        // bitmap the scale is max(0.5, 1) = 1, so the next line shifts x by (100-200)/2 = -50 and
        // y by 0.
        val scale = max(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        mShaderMatrix.setScale(scale, scale)
        mShaderMatrix.postTranslate((width - bitmap.width * scale) / 2, (height - bitmap.height * scale) / 2)
        mPaint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(mShaderMatrix)
        }
        canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, mPaint)
    }

    private fun bitmapOf(drawable: Drawable): Bitmap {
        // Bitmap drawables skip the offscreen copy.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // The cached bitmap is reused only for the same drawable object, and only when its size
        // equals the view's current size.
        mBitmap?.let { if (drawable === mDrawable && it.width == width && it.height == height) return it }
        val w = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else width
        val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else height
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The drawable's bounds are saved and restored so that rendering at w by h does not change
        // how it is laid out anywhere else.
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        drawable.bounds = bounds
        mDrawable = drawable
        mBitmap = bitmap
        return bitmap
    }
}
