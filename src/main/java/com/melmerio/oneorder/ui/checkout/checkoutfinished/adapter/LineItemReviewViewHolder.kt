/*
 * Binds an OrderLineItemItem into a review row for a finished order, and returns without binding
 * for any other item, since the adapter hands it Any. It turns the received and ordered quantities
 * into counts and shows the ordered count, the line's final price and the image. It shows a "you
 * only received" note with the received count only when the cart's shipment is delivered and the
 * two quantities differ. A promoted brand gets a gradient image background.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemLineItemReviewBinding
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderLineItemItem
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import kotlin.math.roundToInt

class LineItemReviewViewHolder(
    view: View
) : BaseViewHolder<Any>(view) {

    private val binding = ItemLineItemReviewBinding.bind(view)

    override fun onBindView(itemData: Any) {
        if (itemData !is OrderLineItemItem) return
        val lineItem = itemData.lineItem
        val product = lineItem.product

        // Products priced by weight store quantities as weight; convert them back to a piece/case count
        val quantity: Int? =
            if (product?.pricedBy == "weight") lineItem.quantity?.div(
                if (lineItem.sellByPiece == true) product.unitSizeStandardized() else product.averageCaseWeight
            )?.roundToInt()
            else lineItem.quantity?.roundToInt()

        // Same conversion as quantity. For a weight-priced case, an orderedQuantity of 12.0 over
        // an averageCaseWeight of 5.0 gives 2.4, which rounds to 2. A null orderedQuantity gives
        // null.
        val orderedQuantity: Int? =
            if (product?.pricedBy == "weight") lineItem.orderedQuantity?.div(
                if (lineItem.sellByPiece == true) product.unitSizeStandardized() else product.averageCaseWeight
            )?.roundToInt()
            else lineItem.orderedQuantity?.roundToInt()

        val imageUrl = product?.firstImage
        ImageLoader.loadImageFitCenter(
            binding.iLirIvImage,
            imageUrl,
            R.drawable.ic_image_place_holder
        )

        binding.iLirTvProductName.text = product?.name
        binding.iLirTvProductUnits.text =
            TextFormatter.formatProductWeightDesc(context, product, lineItem.sellByPiece ?: false)
        binding.iLirTvCount.text =
            context.getString(R.string.x_order_ammount, orderedQuantity.toString())
        binding.iLirTvTotalPrice.text = context.getString(
            R.string.product_price,
            CurrencyUtils.loadCurrency(context),
            lineItem.finalPriceCents().let { PriceFormatter.formatPriceInCents(it) }
        )

        // The raw quantities are compared, not the rounded counts. So for a weight-priced product,
        // a small weight shortfall that rounds to the same count still shows the note.
        binding.iLayoutYouOnlyReceived.visibility =
            if (lineItem.orderedQuantity != lineItem.quantity && itemData.cart.shipmentStatus == "delivered") View.VISIBLE else View.GONE
        binding.iLirTvYouOnlyReceived.text =
            context.getString(R.string.you_only_received, quantity.toString())
        // Non-promoted rows, and rows with no product or brand, get the white color as the image
        // background.
        binding.iLirIvImage.setBackgroundResource(
            if (product?.brand?.promotedTag == true) R.drawable.bg_blue_red_gradient_border else R.color.white
        )
    }
}
