/*
 * Binds one catalog product row from a CatalogItem: it fills the image, name, units, prices, cart
 * count and save state, then picks which action icons show from the item's ProductStatus and login
 * state. Clicks on the save, add-to-cart and out-of-stock views go through a PermissionsExecutor
 * built once per holder. For logged-out users, those listeners are replaced by ones that open a
 * sign-up dialog. Tips run after a post, only when a TipsGateway was supplied and the view is
 * still attached. When they finish, onTipsShownListener is called.
 */
package com.melmerio.oneorder.ui.adapters.productadapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemCatalogProductBinding
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.ui.helper.tips.TipsFactory
import com.melmerio.oneorder.ui.helper.tips.TipsManager
import com.melmerio.oneorder.ui.redbull.RedBullRequestStatus
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.StorageTypeUtils
import com.melmerio.oneorder.utils.extensions.setBackgroundTint
import com.melmerio.oneorder.utils.permissions.PermissionsExecutor
import com.melmerio.oneorder.utils.permissions.decorators.PermissionDialogClickDecorator
import timber.log.Timber

class CatalogProductViewHolder(
    view: View,
    private val productItemType: ProductItemType,
    private val tipsGateway: TipsGateway?,
    private val onSignUpClicked: () -> Unit,
    private val onTipsShownListener: () -> Unit,
    onItemClickListener: OnItemClickListener<Any>
) : BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding: ItemCatalogProductBinding = ItemCatalogProductBinding.bind(view)
    /**
     * Must be declared after binding, because initializers run in order and
     * initPermissionsExecutor reads the bound views.
     */
    private var permissionsExecutor: PermissionsExecutor = initPermissionsExecutor()

    init {
        // The strike-through flag is set once here because it stays on the view when the holder is
        // recycled.
        binding.iCpTvOriginalPrice.paintFlags = binding.iCpTvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Registers three views under permission keys, and both cart views share "add_to_cart". Each
     * callback passes its own view, the current itemData and adapterPosition to
     * onItemClickListener, so the listener can tell which control was tapped.
     */
    private fun initPermissionsExecutor(): PermissionsExecutor =
        PermissionsExecutor.Builder()
            .addPermissionDecorator(
                binding.iCpLayoutAddToFav,
                "manage_warehouse",
                PermissionDialogClickDecorator(context.getString(R.string.dont_have_warehouse_permission)) {
                    onItemClickListener?.onItemClick(binding.iCpLayoutAddToFav, itemData, adapterPosition)
                }
            )
            .addPermissionDecorator(
                binding.iCpLayoutAddToCart,
                "add_to_cart",
                PermissionDialogClickDecorator(context.getString(R.string.dont_have_cart_permission)) {
                    onItemClickListener?.onItemClick(binding.iCpLayoutAddToCart, itemData, adapterPosition)
                }
            )
            .addPermissionDecorator(
                binding.iCpCvOutOfStock,
                "add_to_cart",
                PermissionDialogClickDecorator(context.getString(R.string.dont_have_cart_permission)) {
                    onItemClickListener?.onItemClick(binding.iCpCvOutOfStock, itemData, adapterPosition)
                }
            )
            .build()

    @SuppressLint("SetTextI18n")
    override fun onBindView(itemData: Any) {
        // Any other data type leaves the row as it was last bound.
        if (itemData !is CatalogItem) return

        Timber.d("Tips: onBindView: ${itemData.showTips}")
        ImageLoader.loadImageFitCenter(binding.iCpIvProduct, itemData.product.firstImage, R.drawable.ic_image_place_holder)
        // isDiscounted is nullable, so comparing it with true treats null as not discounted.
        binding.iCpTvOriginalPrice.visibility =
            if (itemData.product.isDiscounted == true
                && itemData.status != ProductStatus.OUT_OF_STOCK
            ) View.VISIBLE else View.GONE

        // Out-of-stock items offer alternatives to logged-in users
        val showAlternatives =
            itemData.status == ProductStatus.OUT_OF_STOCK && itemData.isUserLoggedIn
        // Example: HAS_ITEMS shows the count and hides both icons. OUT_OF_STOCK for a logged-in
        // user shows only the alternatives icon. OUT_OF_STOCK for a logged-out user, or any other
        // status, shows only the add icon.
        binding.iCpTvCount.visibility =
            if (itemData.status == ProductStatus.HAS_ITEMS) View.VISIBLE else View.GONE
        binding.iCpIvAdd.visibility =
            if (itemData.status == ProductStatus.HAS_ITEMS || showAlternatives) View.GONE else View.VISIBLE
        binding.iCpIvAlternatives.visibility =
            if (itemData.status == ProductStatus.HAS_ITEMS || !showAlternatives) View.GONE else View.VISIBLE

        // The cart button turns blue exactly when it offers alternatives, and red otherwise.
        binding.iCpLayoutAddToCart.setBackgroundTint(if (showAlternatives) R.color.rvp_blue_tint else R.color.app_red)

        binding.iCpTvProductName.text = itemData.product.name
        binding.iCpTvProductUnits.text = TextFormatter.formatProductWeightDesc(context, itemData.product)
        binding.iCpTvUnitPrice.text = TextFormatter.formatProductUnitPrice(context, itemData.product)
        binding.iCpTvPrice.text = "${CurrencyUtils.loadCurrency(context)} ${PriceFormatter.formatPriceInCents(itemData.product.finalPriceCents())}"
        StorageTypeUtils.handleStorageType(
            view = binding.fPdLayoutStorage.root,
            product = itemData.product,
            isSmallSize = true
        )
        binding.iCpTvOriginalPrice.text = context.getString(
            R.string.product_price,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(itemData.product.finalOriginalPriceCents())
        )
        if (itemData.status == ProductStatus.HAS_ITEMS) {
            // The text is set only for HAS_ITEMS. In every other status the count view is gone, so
            // leftover text from a recycled row is never seen.
            binding.iCpTvCount.text = "x" + itemData.quantityInCart
        }
        // isSavedToList depends on isAdmin, and the same result picks both the label and the icon.
        binding.iCpTvAddToFav.setText(if (itemData.product.isSavedToList(itemData.isAdmin)) R.string.saved else R.string.save)
        binding.iCpIvAddToFav.setImageResource(if (itemData.product.isSavedToList(itemData.isAdmin)) R.drawable.ic_saved else R.drawable.ic_save_to_list)
        binding.iCpLayoutAddToFav.isVisible = itemData.isUserLoggedIn

        if (itemData.showTips && itemData.isUserLoggedIn) {
            // Posting delays the tips until the current layout pass is done. By then the holder
            // may be detached, which showTips checks.
            itemView.post {
                showTips()
            }
        }
        // Logged-in rows get the permission-driven listeners. Logged-out rows get the sign-up
        // listeners instead.
        if (itemData.isUserLoggedIn) permissionsExecutor.applyPermissionChanges(itemData.permissions)
        else overrideClickListeners()

        // The first match wins, so a promoted brand gets the gradient border even on HOME.
        binding.iCpLayoutProductImage.setBackgroundResource(when {
            itemData.product.brand?.promotedTag == true -> R.drawable.bg_blue_red_gradient_border
            productItemType == ProductItemType.HOME -> R.color.white
            else -> R.drawable.bg_light_grey_border_image
        })

        // The banner needs all three: the request status equals DEFAULT's value, the brand is
        // promoted, and the row is not on HOME.
        binding.iCpLayoutUnlockDiscountBanner.root.apply {
            isVisible =
                itemData.product.redBullRequestStatus == RedBullRequestStatus.DEFAULT.value
                        && itemData.product.brand?.promotedTag == true
                        && productItemType != ProductItemType.HOME
        }
    }

    /**
     * All three controls that permissions guard are rerouted to the sign-up prompt.
     */
    private fun overrideClickListeners() {
        binding.iCpLayoutAddToFav.setOnSingleClickListener {
            showSignUpDialog()
        }
        binding.iCpLayoutAddToCart.setOnSingleClickListener {
            showSignUpDialog()
        }
        binding.iCpCvOutOfStock.setOnSingleClickListener {
            showSignUpDialog()
        }
    }

    private fun showSignUpDialog() {
        // Sign up calls onSignUpClicked. Continue browsing only dismisses the dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.complete_sign_up)
            .setMessage(R.string.complete_sign_up_message)
            .setPositiveButton(R.string.sign_up) { _, _ ->
                onSignUpClicked()
            }
            .setNegativeButton(R.string.continue_browsing) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showTips() {
        tipsGateway?.let {
            // Skips the tips when the row was detached between the post and this call.
            if (itemView.isAttachedToWindow) {
                TipsManager(
                    context,
                    TipsFactory.catalogAdapterTips(binding, it),
                    it
                ).setOnTipsFinishedListener {
                    onTipsShownListener()
                }.show()
            }
        }
    }
}
