/*
 * Binds a category row showing its image, its name and the amount spent, taken from a
 * CategoryPurchasing item. The click listener is handed to BaseViewHolder, not wired up here.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemDashboardCategorySpentBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasing
import com.melmerio.oneorder.utils.CurrencyUtils

class ReportCategoryViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<Any>
) : BaseViewHolder<Any>(view, onItemClickListener) {
    private val binding: ItemDashboardCategorySpentBinding =
        ItemDashboardCategorySpentBinding.bind(view)

    override fun onBindView(itemData: Any) {
        if (itemData !is CategoryPurchasing)
            return

        with(binding) {
            // ImageLoader loads imageUrl into the row image and is given ic_image_place_holder as
            // its placeholder.
            ImageLoader.loadImage(
                iDbcsIvCategoryImage,
                itemData.imageUrl,
                R.drawable.ic_image_place_holder
            )
            iDbcsTvCategoryName.text = itemData.categoryName
            // spent_x_x receives the currency first and the formatted amount second, so the order
            // of arguments must match its placeholders. The cents value goes through Double to
            // Long, which drops any fraction, and a null value becomes 0.
            iDbcsTvCategorySpent.text = context.getString(
                R.string.spent_x_x,
                CurrencyUtils.loadCurrency(context),
                PriceFormatter.formatPriceInCents(itemData.totalSpentCents?.toDouble()?.toLong() ?: 0L)
            )
        }
    }
}
