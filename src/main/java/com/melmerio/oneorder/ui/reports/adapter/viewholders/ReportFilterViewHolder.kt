/*
 * Shows the report filter row with a branch selector and a date selector, styled by a mode string
 * and optionally followed by a tips walkthrough. The constructor sets backgrounds and click
 * listeners once per holder, then posts the tips setup so it runs later. Each bind fills both
 * labels from a ReportFilters item. Clicks on either selector go to the shared listener with the
 * current item and adapter position.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemDashboardFiltersBinding
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.ui.helper.tips.TipsFactory
import com.melmerio.oneorder.ui.helper.tips.TipsManager
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportFilters
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReportFilterViewHolder(
    view: View, onItemClickListener: OnItemClickListener<Any>,
    private val mode: String = "default",
    private val tipsGateway: TipsGateway? = null
) : BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding = ItemDashboardFiltersBinding.bind(view)

    init {
        initViewBackgrounds()
        initViewListeners()
        // Deferred with post because the view is not yet attached during construction. The attach
        // check inside still skips the tips if the view is not attached when the posted action
        // runs.
        view.post { initTipsManager() }
    }

    private fun initTipsManager() {
        if (tipsGateway != null && binding.root.isAttachedToWindow)
            TipsManager(context, TipsFactory.reportsFilterTips(binding, tipsGateway), tipsGateway).show()
    }

    private fun initViewBackgrounds() = binding.run {
        // Only the exact mode "grey_buttons" gives grey buttons on a white root; "default" or any
        // other string gives white bordered buttons on a transparent root.
        iDbfLayoutBranches.setBackgroundResource(
            if (mode == "grey_buttons") R.drawable.bg_btn_grey_interactive
            else R.drawable.bg_btn_white_grey_border
        )

        iDbfLayoutMonth.setBackgroundResource(
            if (mode == "grey_buttons") R.drawable.bg_btn_grey_interactive
            else R.drawable.bg_btn_white_grey_border
        )

        root.setBackgroundResource(
            if (mode == "grey_buttons") R.color.white else R.color.transparent)
    }

    private fun initViewListeners() = binding.run {
        // Both selectors call the same listener, so the receiver tells them apart by the clicked
        // view passed as the first argument.
        iDbfLayoutBranches.setOnSingleClickListener {
            onItemClickListener?.onItemClick(it, itemData, adapterPosition)
        }

        iDbfLayoutMonth.setOnSingleClickListener {
            onItemClickListener?.onItemClick(it, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {
        if (itemData is ReportFilters) {
            binding.iDbfTvBranchName.text = if (itemData.isAllBranchesSelected) context.getString(R.string.all_branches)
            else context.getString(R.string.x_branches, itemData.selectedBranches?.size ?: 0)

            val filterDate = itemData.reportDateOption

            // A custom option shows its range, e.g. a start of 5 March and an end of 20 March give
            // "05 Mar" and "20 Mar", and a missing bound falls back to the current date. Other
            // options use their string resource, then their plain name, then an empty string.
            binding.iDbfTvMonthName.text = if (filterDate?.uid == "custom") {
                val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                context.getString(R.string.date_range_x_x, dateFormat.format(itemData.reportDateOption!!.startDate
                    ?: Date()), dateFormat.format(itemData.reportDateOption!!.endDate ?: Date()))
            }
            else context.run { if (filterDate?.nameRes != null) getString(itemData.reportDateOption!!.nameRes!!) else filterDate?.name ?: "" }
        }
    }
}
