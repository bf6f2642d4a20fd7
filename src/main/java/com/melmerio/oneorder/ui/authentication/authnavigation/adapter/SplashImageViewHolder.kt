/*
 * Shows one splash item's drawable in the row's image view.
 */
package com.melmerio.oneorder.ui.authentication.authnavigation.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemSplashImageBinding

class SplashImageViewHolder(view: View) : BaseViewHolder<SplashImageItem>(view = view) {

    /**
     * Bound once per holder, so a recycled row reuses the same binding instead of looking up its
     * views on every bind.
     */
    private val binding: ItemSplashImageBinding = ItemSplashImageBinding.bind(view)

    override fun onBindView(itemData: SplashImageItem) {
        binding.iSiIvImage.setImageResource(itemData.image)
    }
}
