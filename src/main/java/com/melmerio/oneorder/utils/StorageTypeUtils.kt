/*
 * Styles a shared storage-type label view for a product. It binds LayoutStorageTypeBinding to the
 * given view, then sets visibility and colors, then padding and height, then text and icon.
 * Products with "dry" storage are hidden unless showDry is set, and shown with a grey background
 * and black text when it is. Other storage values use the blue background and white text. onlyIcon
 * hides the text and changes the padding.
 */
package com.melmerio.oneorder.utils

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutStorageTypeBinding
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.vo.Product

object StorageTypeUtils {
    fun handleStorageType(
        view: View,
        product: Product,
        isSmallSize: Boolean = true, onlyIcon: Boolean = false,
        showDry: Boolean = false,
    ) {

        val binding = LayoutStorageTypeBinding.bind(view)

        handleVisibility(binding, showDry, view, product, onlyIcon)
        handleDimens(binding, view, isSmallSize, onlyIcon)
        bindData(binding, view, product)
    }

    private fun bindData(binding: LayoutStorageTypeBinding, view: View, product: Product) {
        // A null storage is formatted as an empty string.
        binding.fPdTvStorageWithImage.text =
            TextFormatter.formatStorage(view.context, product.storage.orEmpty())
        product.storage?.let {
            // Only "dry", "cool" and "freeze" set an icon; any other value or null leaves the
            // ImageView's current drawable as it is.
            when (it) {
                "dry" -> {
                    binding.fPdIvStorageType.setImageDrawable(
                        AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.ic_dry_black
                        )
                    )
                }
                "cool" -> {
                    binding.fPdIvStorageType.setImageDrawable(
                        AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.ic_chilled
                        )
                    )
                }
                "freeze" -> {
                    binding.fPdIvStorageType.setImageDrawable(
                        AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.ic_frozen
                        )
                    )
                }
            }
        }
    }

    private fun handleDimens(
        binding: LayoutStorageTypeBinding,
        view: View,
        isSmallSize: Boolean = true,
        onlyIcon: Boolean = false,
    ) {
        // Icon-only labels get _3_3dp side padding instead of spacing_xs; vertical padding is
        // always 0.
        val padding =
            if (onlyIcon) view.context.resources.getDimensionPixelOffset(R.dimen._3_3dp) else
                view.context.resources.getDimensionPixelOffset(R.dimen.spacing_xs)
        binding.fPdLlStorageType.setPadding(padding, 0, padding, 0)
        // The layout params are reassigned, not only changed in place, so the view is asked to lay
        // out again with the new height (_26dp when small, else _30dp).
        binding.fPdLlStorageType.layoutParams = binding.fPdLlStorageType.layoutParams.apply {
            height = if (isSmallSize) {
                view.context.resources.getDimensionPixelOffset(R.dimen._26dp)
            } else {
                view.context.resources.getDimensionPixelOffset(R.dimen._30dp)
            }
        }
    }

    private fun handleVisibility(
        binding: LayoutStorageTypeBinding,
        showDry: Boolean = false,
        view: View,
        product: Product,
        onlyIcon: Boolean = false,
    ) {
        // Example: storage "dry" with showDry false hides the whole label; with showDry true it
        // shows with the grey style; a null storage stays visible.
        binding.fPdLlStorageType.visibility =
            if (product.storage == "dry" && !showDry) View.GONE else View.VISIBLE
        binding.fPdTvStorageWithImage.visibility =
            if (onlyIcon) View.GONE else View.VISIBLE
        // Background and text color are set even when the label is hidden.
        binding.fPdLlStorageType.background =
            AppCompatResources.getDrawable(
                view.context,
                if (showDry && product.storage == "dry") R.drawable.bg_label_grey else R.drawable.bg_label_secondry_blue
            )
        binding.fPdTvStorageWithImage.setTextColor(
            AppCompatResources.getColorStateList(
                view.context,
                if (showDry && product.storage == "dry") R.color.rvp_primary_black else R.color.white
            )
        )

    }
}
