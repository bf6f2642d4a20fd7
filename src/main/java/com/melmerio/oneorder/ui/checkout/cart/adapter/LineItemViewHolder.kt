/*
 * Binds one CatalogItem into a cart row: image, name, unit description, cart count, price and a
 * warning when the cart holds more than is in stock. The click on the count area is wired once in
 * init, when the holder is created. It then reports whatever itemData and adapterPosition hold at
 * click time, so it always refers to the item bound most recently.
 */
package com.melmerio.oneorder.ui.checkout.cart.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemLineItemBinding
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.utils.CurrencyUtils

class LineItemViewHolder(view: View) : BaseViewHolder<CatalogItem>(view) {
    private val binding = ItemLineItemBinding.bind(view)

    init {
        binding.iPcFlCountInCart.setOnSingleClickListener {
            onItemClickListener?.onItemClick(binding.iPcFlCountInCart, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: CatalogItem) {
        val imageUrl = itemData.product.firstImage
        ImageLoader.loadImageFitCenter(
            binding.iPcIvImage,
            imageUrl,
            R.drawable.ic_image_place_holder
        )

        // A null inventoryQuantity counts as zero, so any positive cart quantity then shows the
        // warning. For example, 5 in the cart against 3 in stock shows it, and 3 against 3 hides
        // it.
        binding.iLiTvOnlyAvailable.visibility =
            if (itemData.quantityInCart > (itemData.product.inventoryQuantity?.toInt() ?: 0)) View.VISIBLE else View.GONE
        binding.iLiTvOnlyAvailable.text =
            context.getString(
                R.string.only_available,
                (itemData.product.inventoryQuantity ?: 0).toString()
            )
        binding.iCpTvProductName.text = itemData.product.name
        binding.iPcTvProductUnits.text =
            TextFormatter.formatProductWeightDesc(context, itemData.product, itemData.isSoldByPiece)

        binding.iPcTvCount.text = itemData.quantityInCart.toString()
        // Sold-by-piece rows price one piece as pricePerUnit times unitSizeStandardized, cut to an
        // Int by toInt. For example, 250 × 1.5 gives 375 cents. Other rows use finalPriceCents.
        // Neither figure is multiplied by quantityInCart.
        binding.iCpTvTotalPrice.text = context.getString(
            R.string.product_price, CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(
                if (itemData.isSoldByPiece) ((itemData.product.pricePerUnit() * itemData.product.unitSizeStandardized()).toInt()) else itemData.product.finalPriceCents()
            )
        )

        // Products whose brand has promotedTag get the gradient border around the image. All
        // others, including a null brand, get the thin grey border.
        binding.iPcVBorderImage.setBackgroundResource(
            if (itemData.product.brand?.promotedTag == true) R.drawable.bg_blue_red_gradient_border
            else R.drawable.bg_light_grey_thin_border_image
        )
    }
}
