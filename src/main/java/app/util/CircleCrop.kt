/*
 * Crops a bitmap to its centered square and draws it as an antialiased circle for Glide,
 * optionally over a solid background color. transform ignores the requested output size and hands
 * the work to createCircleBitmap. fillColor is set by the chosen constructor and feeds the
 * drawing, the disk cache key, equals and hashCode, so crops with different colors never share a
 * cache entry.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class CircleCrop : BitmapTransformation {

    constructor() : super() {
        fillColor = 0
    }

    constructor(color: Int) : super() {
        fillColor = color
    }

    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        return createCircleBitmap(pool, toTransform)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The color is part of the key, so the same image cropped with two colors is cached twice
        // instead of one result being reused for both.
        messageDigest.update((CircleCrop::class.java.name + fillColor).toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is CircleCrop && other.fillColor == fillColor

    override fun hashCode(): Int = CircleCrop::class.java.name.hashCode() * 31 + fillColor

        // 0 (transparent) means no background fill; -1 is opaque white
        private var fillColor = 0

        private fun createCircleBitmap(pool: BitmapPool, source: Bitmap?): Bitmap? {
            if (source == null) return null
            // The crop is the largest centered square: a 300x200 source gives size 200, x 50, y 0.
            val size = Math.min(source.width, source.height)
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2
            val squared = Bitmap.createBitmap(source, x, y, size, size)

            // A pooled bitmap of the right size is reused when the pool has one; otherwise a new
            // one is allocated.
            var result: Bitmap? = pool.get(size, size, Bitmap.Config.ARGB_8888)
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(result!!)
            val paint = Paint()
            paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            val r = size / 2f
            if (fillColor != 0) {
                canvas.drawColor(fillColor)
            }
            // The shader paints the squared pixels, and a circle of radius r centered at (r, r)
            // keeps only the disc inscribed in the square.
            canvas.drawCircle(r, r, r, paint)
            return result
        }
}
