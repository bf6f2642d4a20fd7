/*
 * Binds a section heading and an optional subtitle. Each text comes from a literal string when one
 * is present, otherwise from a string resource.
 */
package com.melmerio.oneorder.ui.reports.adapter.postpaid.viewholders

import android.view.View
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemPostPaidDashboardTitleBinding
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.ReportPostPaidTitle

class ReportPostPaidTitleViewHolder(view: View) : BaseViewHolder<Any>(view) {
    private val binding: ItemPostPaidDashboardTitleBinding =
        ItemPostPaidDashboardTitleBinding.bind(view)

    override fun onBindView(itemData: Any) {
        if (itemData !is ReportPostPaidTitle)
            return

        with(binding) {
            iDbtTvTitle.text =
                itemData.title ?: itemData.titleRes?.let { itemView.context.getString(it) }
            iDbtTvSubtitle.text =
                itemData.subtitle ?: itemData.subtitleRes?.let { itemView.context.getString(it) }
            iDbtTvSubtitle.isVisible =
                !(itemData.subtitle.isNullOrEmpty() && itemData.subtitleRes == null)
        }
    }
}
