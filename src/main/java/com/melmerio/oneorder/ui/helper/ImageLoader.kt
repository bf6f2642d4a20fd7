/*
 * Helpers that start asynchronous Glide loads from a URL. The three ImageView loaders share one
 * pattern: build a request with an optional scale mode and placeholder, optionally add
 * HorizontalFlipTransformation, then hand it to the view. The chip loader sets a Chip's icon
 * instead. With no URL it builds the icon at once from local drawables. Otherwise it loads through
 * a CustomTarget and can put a white circle behind the result.
 */
package com.melmerio.oneorder.ui.helper

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.components.ResizeTransformation

object ImageLoader {

    /**
     * Scales the image to fill the view and crops the overflow; flip adds a mirroring
     * transformation.
     */
    fun loadImageCenterCrop(imageView: ImageView, url: String?, placeholder: Int?, flip: Boolean = false) {
        val builder = Glide.with(imageView.context)
                .load(url)
                .centerCrop()
                .placeholder(placeholder ?: -1)

        if (flip) {
            builder.transform(HorizontalFlipTransformation())
        }

        builder.into(imageView)
    }

    /**
     * Like the center-crop variant but with no scale mode requested, so Glide picks one from the
     * ImageView's scaleType.
     */
    fun loadImage(imageView: ImageView, url: String?, placeholder: Int?, flip: Boolean = false) {
        val builder = Glide.with(imageView.context)
                .load(url)
                .placeholder(placeholder ?: -1)

        if (flip) {
            builder.transform(HorizontalFlipTransformation())
        }

        builder.into(imageView)
    }

    /**
     * Fits the whole image inside the view and keeps its aspect ratio.
     */
    fun loadImageFitCenter(imageView: ImageView, url: String?, placeholder: Int?, flip: Boolean = false) {
        val builder = Glide.with(imageView.context)
                .load(url)
                .fitCenter()
                .placeholder(placeholder ?: -1)

        if (flip) {
            builder.transform(HorizontalFlipTransformation())
        }

        builder.into(imageView)
    }

    fun loadImageIntoChip(chip: Chip, url: String?, isCircleCrop: Boolean = false, hasWhiteBackground: Boolean = false, placeholder: Int?) {

        // With no URL, no request starts: the icon is a white circle under the given placeholder,
        // or under the default brand placeholder if none is given.
        if (url == null) {

            val shape = ContextCompat.getDrawable(chip.context, placeholder
                    ?: R.drawable.ic_brand_place_holder)

            val circle = ContextCompat.getDrawable(chip.context, R.drawable.bg_white_circle)

            chip.chipIcon = LayerDrawable(arrayOf(circle, shape))

            return
        }

        val builder = Glide.with(chip.context)
                .load(url)


        // Order matters: first resize to a spacing_xxxl square, then fit the image inside it, then
        // crop it to a circle.
        if (isCircleCrop) {
            builder.transform(ResizeTransformation(
                    chip.resources.getDimensionPixelSize(R.dimen.spacing_xxxl),
                    chip.resources.getDimensionPixelSize(R.dimen.spacing_xxxl)),
                    FitCenter(),
                    CircleCrop())
        }

        // Chip is not an ImageView, so the loaded drawable has to be assigned to chipIcon by hand
        // in a custom target.
        builder.into(object : CustomTarget<Drawable>(){
            // When Glide clears the request, the icon is reset to the drawable that Glide passes
            // in.
            override fun onLoadCleared(placeholder: Drawable?) {
                chip.chipIcon = placeholder;
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The circle comes first in the layer array, so it is drawn beneath the loaded
                // image.
                if (hasWhiteBackground) {
                    val circle =  ContextCompat.getDrawable(chip.context, R.drawable.bg_white_circle)
                    val layerDrawable = LayerDrawable(arrayOf(circle, resource))
                    chip.chipIcon = layerDrawable
                } else {
                    chip.chipIcon = resource
                }
            }
        })

    }
}
