/*
 * A Glide bitmap transformation that center-crops an image to the requested size and then rounds
 * its corners by a fixed pixel radius. The disk cache key, equals and hashCode all depend only on
 * the radius, so Glide treats two instances with the same radius as the same transformation.
 */
package app.util

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * 圆角
 */
internal class RoundedCornersTransform(private val radius: Int) : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        // Appends the radius as four big-endian bytes after the id, so images rounded with
        // different radii are cached separately.
        messageDigest.update(ByteBuffer.allocate(Int.SIZE_BYTES).putInt(radius).array())
    }

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val transformed =
            TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, transformed, radius)
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && radius == other.radius
    }

    override fun hashCode(): Int {
        return Util.hashCode(
            -1743446070,
            Util.hashCode(radius)
        )
    }

    companion object {
        private const val cacheKeyId = "com.bumptech.glide.load.resource.bitmap.RoundCornerCrop"
        private val idBytes = cacheKeyId.toByteArray(Key.CHARSET)
    }

    init {
        // A radius of zero or less throws IllegalArgumentException at construction.
        Preconditions.checkArgument(radius > 0, "roundRadius must be greater than 0.")
    }
}
