/*
 * Binds one category row of the purchasing breakdown. The row shows the category name, a progress
 * bar and a change indicator, taken from a CategoryPurchasingPercentage. The bar's maximum and
 * progress come from the item's maxPercentage and percentage. The indicator is drawn by a
 * ProgressPercentageLayoutViewHolder built once per holder and reused on every bind. Only the last
 * item shows the rounded bottom piece, so the list can close off its card.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.roundToDecimalPlaces
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemDashboardCategoryPercentageBinding
import com.melmerio.oneorder.ui.components.ProgressPercentageLayoutViewHolder
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasingPercentage
import timber.log.Timber

class ReportCategoryPercentageViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<Any>
) : BaseViewHolder<Any>(view, onItemClickListener) {
    private val binding: ItemDashboardCategoryPercentageBinding =
        ItemDashboardCategoryPercentageBinding.bind(view)
    /**
     * This wraps the included progress layout. It is created together with the binding, so it
     * always targets the same views.
     */
    private val progressPercentageLayoutViewHolder =
        ProgressPercentageLayoutViewHolder(binding.iDbcLayoutProgressPercentage)

    override fun onBindView(itemData: Any) {
        if (itemData !is CategoryPurchasingPercentage)
            return

        with(binding) {
            iDbcTvCategoryName.text = itemData.categoryPurchasing.categoryName
            iDbcVBottomRound.isVisible = itemData.isLast

            // This logs at debug level on every bind, which is useful when checking the bar
            // values.
            Timber.d(
                "ReportCategoryPercentageViewHolder onBindView : ${itemData.categoryPurchasing.categoryName} ${itemData.percentage} ${itemData.maxPercentage}"
            )

            // Both values are rounded to zero decimal places and then converted to Int, because
            // ProgressBar max and progress are whole numbers.
            iDbcVProgress.max = itemData.maxPercentage.roundToDecimalPlaces(0).toInt()
            iDbcVProgress.progress = itemData.percentage.roundToDecimalPlaces(0).toInt()

            // A null previous-period figure counts as 0 and so takes the "new" branch below.
            val previousPeriodSales = itemData.categoryPurchasing.previousPeriodCategorySales ?: 0L
            // A missing change figure is passed on as 0.0.
            val updatedTotal = itemData.categoryPurchasing.percentageChange ?: 0.0
            progressPercentageLayoutViewHolder.bind(
                updatedTotal,
                text = if (previousPeriodSales == 0L) {
                    context.getString(R.string.new_word)
                } else {
                    null
                }
            )
        }
    }
}
