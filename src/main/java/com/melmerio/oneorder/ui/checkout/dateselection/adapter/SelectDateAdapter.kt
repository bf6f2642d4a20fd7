/*
 * Renders the checkout date-selection screen as one list of mixed Any items, where the runtime
 * class of each item picks its view type, layout and view holder. getItemViewType maps the item's
 * class to a type constant. onCreateViewHolder inflates the matching layout through createView and
 * gives each holder only the click listeners it needs. onBindViewHolder then passes the item at
 * that position to the holder's bind. As a ListAdapter, it diffs list updates with
 * SelectDateItemCallback, so the classes handled there should match the ones mapped here.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.checkout.dateselection.models.CheckOutDetails
import com.melmerio.oneorder.ui.checkout.dateselection.models.MergeOrders
import com.melmerio.oneorder.ui.checkout.dateselection.models.ShipmentDetails
import com.melmerio.oneorder.vo.Branch
import timber.log.Timber

/**
 * The adapter keeps eight callbacks and splits them across holders: wallet, date, payment method
 * and invoice go to the checkout details holder, shipment date and learn-more go to the shipment
 * holder, merge goes to the merge holder and branch goes to the branch holder.
 */
class SelectDateAdapter constructor(
    private val onUseWalletClickListener: OnItemClickListener<Boolean>,
    private val onSelectedDateClickListener: OnItemClickListener<Any>,
    private val onPaymentMethodClickListener: OnItemClickListener<Any>,
    private val onBranchClickListener: OnItemClickListener<Any>,
    private val onShowInvoiceClickListener: OnItemClickListener<Any>,
    private val onMergeOrderClickListener: OnItemClickListener<Boolean>,
    private val onShipmentDateSelected: OnItemClickListener<Any>,
    private val onLearnMoreClicked: OnItemClickListener<Any>
    )
    : ListAdapter<Any, BaseViewHolder<Any>>(
    SelectDateItemCallback()
) {

    /**
     * createView and onCreateViewHolder must switch on these same values, and any item class
     * without a constant gets -1.
     */
    companion object {
        private const val TYPE_CHECK_OUT_DETAILS = 0
        private const val TYPE_SHIPMENT = 1

        private const val TYPE_MERGE_ORDERS = 2

        private const val TYPE_SELECTED_BRANCH = 3
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The type is chosen by class, not by position: a Branch anywhere in the list yields 3,
        // while a String or any other unmapped object yields -1, which falls through to the
        // loading layout and EmptyViewHolder.
        return when (item) {
            is CheckOutDetails -> {
                TYPE_CHECK_OUT_DETAILS
            }
            is ShipmentDetails -> {
                TYPE_SHIPMENT
            }
            is MergeOrders -> {
                TYPE_MERGE_ORDERS
            }
            is Branch -> {
                TYPE_SELECTED_BRANCH
            }
            else -> -1
        }
    }

    private fun createView(viewType: Int, parent: ViewGroup): View {
        val layoutRes = when (viewType) {
            TYPE_CHECK_OUT_DETAILS -> {
                R.layout.layout_select_date_container
            }
            TYPE_SHIPMENT -> {
                R.layout.item_lead_time_check_out_shipment
            }
            TYPE_MERGE_ORDERS -> {
                R.layout.item_merge_orders
            }
            TYPE_SELECTED_BRANCH -> {
                R.layout.item_select_address
            }
            else -> {
                R.layout.item_loading
            }
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view = createView(viewType, parent)
        return when (viewType) {
            TYPE_CHECK_OUT_DETAILS -> {
                CheckOutDetailsViewHolder(
                    view,
                    onUseWalletClickListener,
                    onSelectedDateClickListener,
                    onPaymentMethodClickListener,
                    onShowInvoiceClickListener
                )
            }
            TYPE_SHIPMENT -> {
                ShipmentDetailsViewHolder(view, onShipmentDateSelected, onLearnMoreClicked)
            }
            TYPE_MERGE_ORDERS -> {
                MergeOrdersViewHolder(view, onMergeOrderClickListener)
            }
            TYPE_SELECTED_BRANCH -> {
                BranchSelectionViewHolder(view, onBranchClickListener)
            }
            else -> {
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        Timber.d("DashboardAdapter onBindViewHolder : $position ${getItem(position)}")
        // Holders created for type -1 match no branch here, so an EmptyViewHolder is never bound.
        when (holder) {
            is CheckOutDetailsViewHolder -> {
                val item = getItem(position)
                holder.bind(item)
            }
            is ShipmentDetailsViewHolder -> {
                val item = getItem(position)
                holder.bind(item)
            }
            is MergeOrdersViewHolder -> {
                val item = getItem(position)
                holder.bind(item)
            }
            is BranchSelectionViewHolder -> {
                val item = getItem(position)
                holder.bind(item)
            }
        }
    }
}
