/*
 * Draws each loaded bitmap mirrored left to right onto a same-size bitmap from Glide's pool, using
 * ARGB_8888 when the source has no config. The flip has no parameters, so all instances are equal
 * and share one disk cache key, the class id.
 */
package com.melmerio.oneorder.ui.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that mirrors the image left to right.
 */
class HorizontalFlipTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val flipped = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        // Flips about the vertical centre line: with width 100, x 0 maps to 100 and x 100 maps to
        // 0.
        val matrix = Matrix().apply { setScale(-1f, 1f, toTransform.width / 2f, 0f) }
        Canvas(flipped).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return flipped
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?) = other is HorizontalFlipTransformation

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "com.melmerio.oneorder.ui.helper.HorizontalFlipTransformation"
    }
}
