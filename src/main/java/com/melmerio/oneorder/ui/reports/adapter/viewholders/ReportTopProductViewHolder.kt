/*
 * Binds one row of a top-purchased-products card: image, name and total spent with the stored
 * currency. The isFirst and isLast flags choose rounded or flat top and bottom pieces and a
 * separator, so rows next to each other read as one continuous card. The click listener is handed
 * to the base holder.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemDashboardProductPurchasingBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.reports.rvpmodels.TopPurchasedProduct
import com.melmerio.oneorder.utils.CurrencyUtils

class ReportTopProductViewHolder(view: View, onItemClickListener: OnItemClickListener<Any>?) :
    BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding = ItemDashboardProductPurchasingBinding.bind(view)

    override fun onBindView(itemData: Any) {
        itemData as? TopPurchasedProduct ?: return

        ImageLoader.loadImage(
            binding.iDbppIvProductImage,
            itemData.purchasedProduct.imageUrl,
            R.drawable.ic_image_place_holder
        )

        binding.iDbppTvProductName.text = itemData.purchasedProduct.name

        // The price string joins the currency loaded from CurrencyUtils with the total formatted
        // from cents. A null total is shown as a formatted zero.
        binding.iDbppTvSpentMoney.text = context.getString(
            R.string.price_with_currency,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(itemData.purchasedProduct.totalCents?.toInt() ?: 0)
        )

        // Every row except the last gets a separator below it. The last row ends in a rounded
        // bottom, and the others in a flat one.
        binding.iDbppVSeparator.visibility = if (!itemData.isLast) View.VISIBLE else View.GONE
        binding.iDbppVBottomRound.visibility = if (itemData.isLast) View.VISIBLE else View.GONE
        binding.iDbppVBottomFlat.visibility = if (!itemData.isLast) View.VISIBLE else View.GONE
        // The top and bottom are set independently. A single-row card has both isFirst and isLast
        // true, so it is rounded at both ends and has no separator.
        binding.iDbppVTopFlat.visibility = if (!itemData.isFirst) View.VISIBLE else View.GONE
        binding.iDbppVTopRound.visibility = if (itemData.isFirst) View.VISIBLE else View.GONE
        // Extra bottom padding follows its own flag and is not tied to the row's position.
        binding.iDbppVBottomPadding.visibility = if (itemData.addBottomPadding) View.VISIBLE else View.GONE
    }
}
