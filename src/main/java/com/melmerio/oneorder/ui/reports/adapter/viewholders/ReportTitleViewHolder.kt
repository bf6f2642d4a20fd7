/*
 * Binds a ReportTitle into a plain header: a title plus a subtitle prefixed with the date option's
 * name. It resolves text the same way the rounded-top header does, and it also hides the date
 * range block on every bind.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemDashboardTitleBinding
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportTitle

class ReportTitleViewHolder(view: View): BaseViewHolder<Any>(view) {

    private val binding = ItemDashboardTitleBinding.bind(view)

    override fun onBindView(itemData: Any) {
        itemData as? ReportTitle ?: return

        // A literal title wins. Otherwise the (resource, args) pair is formatted, with args passed
        // as one format argument when not null.
        binding.iDbtTvTitle.text = itemData.title ?: itemData.titleRes?.let { (titleRes, args) ->
            if (args == null) itemView.context.getString(titleRes) else itemView.context.getString(titleRes, args)
        }

        val subtitle = itemData.subtitle ?: itemData.subtitleRes?.let { (titleRes, args) ->
            if (args == null) itemView.context.getString(titleRes) else itemView.context.getString(titleRes, args)
        }

        // The subtitle is prefixed with the option's literal name when set. Otherwise the name
        // comes from its nameRes string.
        binding.iDbtTvSubtitle.text = itemData.orderDateOption.name?.let { Pair(it, null) }?.let {
            "${it.first} $subtitle"
        } ?: itemData.orderDateOption.nameRes?.let { nameRes ->
            itemView.context.getString(nameRes)
        }.let {
            "$it $subtitle"
        }

        // Hidden on every bind, so this header never shows a date range, even after recycling.
        binding.iDbtLayoutDateRange.visibility = View.GONE
    }
}
