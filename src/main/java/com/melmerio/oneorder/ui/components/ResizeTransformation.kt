/*
 * Resizes each loaded bitmap to the fixed size given at construction and ignores the outWidth and
 * outHeight Glide passes. Equality, hash and disk cache key all come from the class id plus width
 * and height, so two instances of the same size count as one transformation.
 */
package com.melmerio.oneorder.ui.components

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that scales the image to exactly width x height pixels, whatever the
 * target size.
 */
class ResizeTransformation(private val width: Int, private val height: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (toTransform.width == width && toTransform.height == height) {
            return toTransform
        }
        // Filtered scaling that doesn't keep the aspect ratio: 100x50 scaled to 40x40 is
        // stretched.
        return Bitmap.createScaledBitmap(toTransform, width, height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
        // Width then height as two big-endian ints, so 40x40 and 40x41 give different keys.
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array())
    }

    override fun equals(other: Any?) = other is ResizeTransformation && other.width == width && other.height == height

    override fun hashCode() = (ID.hashCode() * 31 + width) * 31 + height

    private companion object {
        const val ID = "com.melmerio.oneorder.ui.components.ResizeTransformation"
    }
}
