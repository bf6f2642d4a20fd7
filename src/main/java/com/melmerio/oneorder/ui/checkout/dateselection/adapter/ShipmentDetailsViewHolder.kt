/*
 * Binds one shipment row of the checkout list: the chosen delivery date, a lead-time banner, the
 * shipment's position among all shipments, its item count and a horizontal strip of product
 * images. The bindings, image adapter, banner and date formatter are built once per holder.
 * onBindView only updates them for each ShipmentDetails it receives.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemLeadTimeCheckOutShipmentBinding
import com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment.ShipmentDetailsAdapter
import com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment.models.ProductImage
import com.melmerio.oneorder.ui.checkout.dateselection.models.ShipmentDetails
import com.melmerio.oneorder.ui.components.LeadTimeBannerViewHolder
import com.melmerio.oneorder.utils.OverLappedRecycler
import com.melmerio.oneorder.utils.extensions.getScreenWidth
import java.text.SimpleDateFormat
import java.util.Locale

class ShipmentDetailsViewHolder(
    view: View,
    private val onDateSelectedClickListener: OnItemClickListener<Any>,
    private val onLearnMoreClickListener: OnItemClickListener<Any>,
) : BaseViewHolder<Any>(view) {

    private val binding = ItemLeadTimeCheckOutShipmentBinding.bind(view)

    private val adapter = ShipmentDetailsAdapter()

    private val overLappedRecycler = OverLappedRecycler(
        adapter,
        binding.iBcsRvProductList,
        context.resources.getDimension(R.dimen._16dp)
    )


    /**
     * The banner starts hidden. The learn-more callback reads itemData and adapterPosition when it
     * is clicked, so it reports the row bound at that moment rather than the one bound when the
     * holder was created.
     */
    private val leadTime = LeadTimeBannerViewHolder.Builder(binding.iBcsLeadTimeBanner)
        .appearance(false)
        .learnMoreAction {
            onLearnMoreClickListener.onItemClick(view, itemData, adapterPosition)
        }
        .build()

    private val dateFormat = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault())

    init {
        overLappedRecycler.initHorizontalOverLappedRecycler()
        // The listener is set once here rather than in onBindView, so recycling the holder does
        // not keep adding listeners.
        binding.fSdLayoutDateSelection.setOnSingleClickListener {
            onDateSelectedClickListener.onItemClick(view, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {
        // Other item types are ignored, which leaves the views as they were last bound.
        if (itemData !is ShipmentDetails) return

        binding.fSdTvDeliveryDate.text =
            if (itemData.selectedDate == null) "" else dateFormat.format(itemData.selectedDate?.time)

        leadTime.setAppearance(
            itemData.cart?.hasLeadTime ?: false
        )
        leadTime.setDays(
            itemData.cart?.leadTimeInDays ?: 0
        )

        binding.iBcsVSeparator.visibility = if (itemData.isLastItem) View.GONE else View.VISIBLE

        // For example, numOfOrder 2 and numOfAllOrders 3 pass "2" and "3" into shipment_x_of_x.
        binding.iBcsTvShipmentNumber.text = context.getString(
            R.string.shipment_x_of_x,
            itemData.numOfOrder.toString(),
            itemData.numOfAllOrders.toString()
        )

        binding.iBcsTvShipmentItems.text = context.getString(
            R.string._x_items,
            (itemData.cart?.itemCount ?: 0).toString()
        )


        // The strip's width is the screen width minus the horizontal padding on both sides; for
        // example, 1080 minus twice 48 gives 984.
        val width = context.getScreenWidth() - context.resources.getDimension(R.dimen.screen_h_padding) - context.resources.getDimension(R.dimen.screen_h_padding)
        val itemWidth = context.resources.getDimension(R.dimen._48dp).toInt()

        // Missing product ids or images become empty strings, and when lineItems is null nothing
        // is submitted on this bind.
        itemData.lineItems?.map { ProductImage(it.product?.id ?: "", it.product?.firstImage ?: "") }
            ?.let {
                overLappedRecycler.submitOverlappedList(
                    it,
                    width,
                    itemData.cart?.itemCount,
                    itemWidth
                )
            }

    }

}
