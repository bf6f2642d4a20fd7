/*
 * Binds one catalog product row: name, units, price with an optional struck-through original
 * price, image, storage badge, cart button state and a swipe-to-reveal delete action. Clicks on
 * the row, delete, see-alternatives and the permission-guarded cart controls all go to the item
 * click listener with the bound item and position. Swipe open or closed state is stored on the
 * item, so onBindView can close a recycled row whose new item was not left open.
 */
package com.melmerio.oneorder.ui.home.mywarehouse.productsadapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemProductSelectionBinding
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.adapters.productadapter.ProductStatus
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.StorageTypeUtils
import com.melmerio.oneorder.utils.permissions.PermissionsExecutor
import com.melmerio.oneorder.utils.permissions.decorators.PermissionDialogClickDecorator
import com.melmerio.oneorder.utils.view.swipereveallayout.SwipeRevealLayout
import timber.log.Timber

/**
 * view holder for Product item
 */
class ProductViewHolder(view: View, private val isAlternative: Boolean = false) : BaseViewHolder<Any>(view),
    SwipeRevealLayout.SwipeListener {
    private val binding: ItemProductSelectionBinding = ItemProductSelectionBinding.bind(view)
    /**
     * Must stay declared after binding, since Kotlin runs initializers in order and
     * initPermissionExecutor reads binding.
     */
    private val permissionsExecutor = initPermissionExecutor()

    /**
     * Both the add-to-cart layout and the out-of-stock card are tied to the add_to_cart
     * permission; the out-of-stock card reports its click with iPsLayoutAddToCart as the view, so
     * the listener handles both alike. The lambdas read itemData and adapterPosition at click
     * time, so they use whichever item is bound then.
     */
    private fun initPermissionExecutor() = PermissionsExecutor.Builder()
        .addPermissionDecorator(
            binding.iPsLayoutAddToCart,
            "add_to_cart",
            PermissionDialogClickDecorator(context.getString(R.string.dont_have_cart_permission),
                { onItemClickListener?.onItemClick(binding.iPsLayoutAddToCart, itemData, adapterPosition) })
        )
        .addPermissionDecorator(
            binding.iPsCvOutOfStock,
            "add_to_cart",
            PermissionDialogClickDecorator(context.getString(R.string.dont_have_cart_permission),
                { onItemClickListener?.onItemClick(binding.iPsLayoutAddToCart, itemData, adapterPosition) })
        )
        .build()

    init {
        binding.iSpSwipeLayout.setSwipeListener(this)
        // Keeps the delete panel as tall as the product row after every layout pass.
        binding.iPsLayoutProduct.viewTreeObserver.addOnGlobalLayoutListener {
            Timber.tag("iPsLayoutDelete").d("root height: ${binding.root.height}")
            val newHeight: Int = binding.iPsLayoutProduct.height
            // Only resets the delete panel's params when the row height changes, e.g. from 0 to
            // 120 px on first layout, since setting layout params requests another layout.
            if (newHeight == currentHeight) {
                return@addOnGlobalLayoutListener
            }
            currentHeight = newHeight
            val layoutParams: ViewGroup.LayoutParams = binding.iPsLayoutDelete.getLayoutParams()
            layoutParams.height = newHeight
            binding.iPsLayoutDelete.setLayoutParams(layoutParams)
        }
        binding.fPsLayoutSeeAlternatives.setOnSingleClickListener {
            onItemClickListener?.onItemClick(
                binding.fPsLayoutSeeAlternatives,
                itemData,
                adapterPosition
            )
        }
        binding.iPsLayoutDelete.setOnSingleClickListener {
            onItemClickListener?.onItemClick(binding.iPsLayoutDelete, itemData, adapterPosition)
        }
        binding.iPsLayoutProduct.setOnSingleClickListener {
            onItemClickListener?.onItemClick(binding.iPsLayoutProduct, itemData, adapterPosition)
        }
        // The strike-through flag is set once here and kept across binds; onBindView only changes
        // the text and visibility.
        binding.fPsTvOriginalPrice.paintFlags =
            binding.fPsTvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun onBindView(itemData: Any) {
        if (itemData !is CatalogItem) return

        // A recycled view may still be open from an earlier item; it closes unless this item was
        // left open, which onOpened records.
        if (binding.iSpSwipeLayout.isOpened && !itemData.isSwiped) {
            binding.iSpSwipeLayout.close(true)
        }

        binding.fPsTvProductName.text = itemData.product.name
        // isInvisible keeps the button's space in the layout, unlike isVisible used for the other
        // views.
        binding.iPsLayoutAddToCart.isInvisible =
            !(itemData.status == ProductStatus.ACTIVE_ORDER
                    || itemData.status == ProductStatus.HAS_ITEMS
                    || itemData.status == ProductStatus.NO_LONGER_AVAILABLE)
        // With HAS_ITEMS the button shows the cart count and hides the plus icon; with
        // NO_LONGER_AVAILABLE it shows both, and the price block below is hidden.
        binding.iPsTvCount.isVisible =
            itemData.status == ProductStatus.HAS_ITEMS
                    || itemData.status == ProductStatus.NO_LONGER_AVAILABLE
        binding.iPsCvOutOfStock.isVisible =
            itemData.status == ProductStatus.OUT_OF_STOCK
        // Shown only outside the alternatives list and when hasAlternativesInStock is true; null
        // counts as false.
        binding.fPsLayoutSeeAlternatives.isVisible =
            !isAlternative
                    && itemData.product.hasAlternativesInStock == true
        binding.iPsTvProductUnits.text =
            TextFormatter.formatProductWeightDesc(
                context,
                itemData.product
            )
        // The count text, e.g. x3 for quantityInCart 3, is only refreshed while visible, so a
        // hidden count keeps its old text.
        if (binding.iPsTvCount.isVisible) {
            binding.iPsTvCount.text =
                StringBuilder().append("x").append(itemData.quantityInCart)
        }
        binding.iPsIvAdd.isVisible = itemData.status != ProductStatus.HAS_ITEMS
        binding.fPsTvPrice.text = context.getString(
            R.string.product_price,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(itemData.product.finalPriceCents())
        )
        binding.fPsTvPricePerUnit.text = context.getString(
            R.string.unit_price,
            TextFormatter.formatProductUnitPrice(binding.root.context, itemData.product)
        )
        ImageLoader.loadImageCenterCrop(
            binding.iPsIvProductImage,
            itemData.product.firstImage,
            R.drawable.ic_image_place_holder
        )

        binding.fPsLayoutPrice.isVisible = itemData.status != ProductStatus.NO_LONGER_AVAILABLE

        // A null isDiscounted counts as not discounted.
        binding.fPsTvOriginalPrice.isVisible =
            itemData.product.isDiscounted == true &&
                    itemData.status != ProductStatus.OUT_OF_STOCK

        // Text is set even when hidden, so visibility alone decides whether the original price
        // appears.
        binding.fPsTvOriginalPrice.text = context.getString(
            R.string.product_price,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(itemData.product.finalOriginalPriceCents())
        )
        if (itemData.product.originalPriceCents != itemData.product.priceCents) {
            Timber.d("itemData.product.originalPriceCents != itemData.price")
        }
        StorageTypeUtils.handleStorageType(
            binding.fPdLayoutStorage.root,
            product = itemData.product
        )

        binding.iPsIvProductImage.setBackgroundResource(
            if (itemData.product.brand?.promotedTag == true) {
                R.drawable.bg_blue_red_gradient_border
            } else {
                R.color.white
            }
        )

        // Runs last, so the permission decorators reflect this item's permissions.
        permissionsExecutor.applyPermissionChanges(itemData.permissions)
    }

    /**
     * Swipe state lives on the item rather than the view, so it survives recycling and is read
     * back in onBindView.
     */
    override fun onClosed(view: SwipeRevealLayout?) {
        (itemData as? CatalogItem)?.isSwiped = false
    }

    override fun onOpened(view: SwipeRevealLayout?) {
        (itemData as? CatalogItem)?.isSwiped = true
    }

    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
    }

    /**
     * Last product row height copied to the delete panel; 0 until the first layout.
     */
    private var currentHeight = 0
}
