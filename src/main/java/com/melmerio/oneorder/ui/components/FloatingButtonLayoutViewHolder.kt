/*
 * Drives a floating cart button whose look and tap action depend on the user's onboarding state
 * and role. bindCart stores the user details and updates the button's visibility, badge count and
 * label. The four-callback click listener reads those stored details at tap time, so taps route by
 * whatever bindCart last stored. The remaining setters each adjust a single view.
 */
package com.melmerio.oneorder.ui.components

import androidx.core.view.isVisible
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutFloatingButtonBinding
import com.melmerio.oneorder.vo.FloatingCartButtonObject
import com.melmerio.oneorder.vo.UserDetails
import timber.log.Timber

class FloatingButtonLayoutViewHolder(private val binding: LayoutFloatingButtonBinding, image: Int) {

	private val context = binding.root.context
	/**
	 * Null means no user details were supplied, and both the label choice and click routing treat
	 * null as the signed-out case.
	 */
	private var userDetails: UserDetails? = null
	init {
		binding.lFbIvImage.setImageResource(image)
	}

	/**
	 * Binds the cart item count and the user's onboarding state to the button.
	 */
	fun bindCart(cartButtonObject: FloatingCartButtonObject) {
		userDetails = cartButtonObject.userDetails
		binding.root.isVisible = cartButtonObject.showButton
		// The badge shows only when there is a cart whose combined count is not 0.
		binding.lFbTvCartNum.isVisible =
			cartButtonObject.cart != null && cartButtonObject.cart?.combinedItemCount != 0
		binding.lFbTvCartNum.text = cartButtonObject.cart?.combinedItemCount?.toString()
		// Text-only mode applies unless the user is verified or an admin; a null user also gets
		// text-only, because both null comparisons come out unequal.
		val showTextOnly = (userDetails?.onBoardingStatus != "verified"
			&& userDetails?.role != "admin")
		setTextVisibility(showTextOnly)
		setStartIconVisibility(!showTextOnly)
		binding.lFbIvArrow.isVisible = showTextOnly
		// In text-only mode a null user sees sign-up and any other user sees complete-setup;
		// otherwise the label is emptied.
		setText(
			if (showTextOnly) {
				if(userDetails == null)
					context.getString(R.string.sign_up)
				else
					context.getString(R.string.complete_setup)
			} else "")
	}

	fun setActionClickListener(onClick: () -> Unit) {
		binding.root.setOnSingleClickListener { onClick() }
	}

	fun setActionClickListener(cartOnClick: () -> Unit, onSignupClicked:() -> Unit, signUpOnClickHasCustomer:() -> Unit, toOnBoardingScreen:() -> Unit) {
		binding.root.setOnSingleClickListener {
			Timber.d("setActionClickListener ${userDetails?.id} ${userDetails?.onBoardingStatus}")
			// Branches are checked in order, so an admin goes to the cart whatever its onboarding
			// status, and any unlisted status, such as verified, falls through to the cart.
			when {
				// Case: Admin
				userDetails?.role == "admin" -> cartOnClick()
				
				// Case: Explicit Onboarding Status (unverified or phone_number_verified) -> Go to Onboarding Screen
				userDetails != null && (userDetails?.onBoardingStatus == "phone_number_verified" ||
						userDetails?.onBoardingStatus == "unverified") ->
					toOnBoardingScreen()
				
				// Case: Incomplete Onboarding (on_boarding) -> Continue Onboarding
				userDetails != null && userDetails?.onBoardingStatus == "on_boarding" ->
					signUpOnClickHasCustomer()
					
				// Case: No User Details (Logged Out/Guest) -> Trigger Login/Sign Up
				userDetails == null -> onSignupClicked()
				
				// Case: any other status -> Go to Cart
				else -> cartOnClick()
			}
		}
	}

	fun setStartIconVisibility(isIconVisible: Boolean) {
		// With the start icon shown, the text gets a start padding of spacing_xs; without it, the
		// padding is zeroed so the text sits flush.
		if(isIconVisible) binding.lFbTvText.setPaddingRelative(
			context.resources.getDimensionPixelSize(R.dimen.spacing_xs),
			0,
			0,
			0
		)
		else binding.lFbTvText.setPaddingRelative(
			0,
			0,
			0,
			0
		)
		binding.lFbIvImage.isVisible = isIconVisible
	}

	fun setTextVisibility(isVisible: Boolean) {
		binding.lFbTvText.isVisible = isVisible
	}

	fun setCartNumVisibility(isVisible: Boolean) {
		binding.lFbTvCartNum.isVisible = isVisible
	}

	fun setText(text: String) {
		binding.lFbTvText.text = text
	}

}
