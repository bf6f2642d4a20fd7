package com.melmerio.oneorder.ui.components

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutToolbarWhiteBinding
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart

/**
 * Wraps one toolbar binding. Title, navigation icon visibility and title mode are applied once
 * here and can be changed later through the setters.
 */
class CartToolbarViewHolder(
	private val binding: LayoutToolbarWhiteBinding,
	title: String,
	showNavigationIcon: Boolean,
	mode: ToolbarMode = ToolbarMode.TITLE
) {

	private val context = binding.root.context

	init {
		binding.lTbTvTitle.text = title
		binding.lTbIvNavigation.isVisible = showNavigationIcon
		setTitleMode(mode)
	}

	/**
	 * Binds the cart information to the toolbar.
	 * If the cart is null, hides the cart action layout.
	 */
	fun bindCart(cart: Cart?) {
		// A null cart hides the action area, but the text below is still set, to a count of 0.
		binding.lTbLayoutAction.isVisible = cart != null
		binding.lTbTvAction.text = context.getString(R.string.my_cart, (cart?.itemCount ?: 0).toString())
	}

	/**
	 * Sets the title text of the toolbar.
	 */
	fun setTitle(title: String) {
		binding.lTbTvTitle.text = title
	}

	/**
	 * Sets the toolbar action (optional icon and text).
	 */
	fun setToolbarAction(
		text: String? = null,
		iconRes: Int? = null,
		textColor: Int = ContextCompat.getColor(context, R.color.app_red)
	) {
		// A null iconRes clears any earlier image, so a later call without an icon never keeps a
		// stale one.
		iconRes?.let { binding.lTbIvAction.setImageResource(it) } ?: binding.lTbIvAction.setImageDrawable(null)
		binding.lTbTvAction.text = text
		binding.lTbTvAction.setTextColor(textColor)
		// The action area is always shown here, even with no text and no icon; only the text view
		// is hidden when text is null or empty.
		binding.lTbLayoutAction.isVisible = true
		binding.lTbTvAction.isVisible = !text.isNullOrEmpty()
	}

	/**
	 * Sets a custom navigation icon (left icon).
	 */
	fun setNavigationIcon(resId: Int) {
		binding.lTbIvNavigation.setImageResource(resId)
	}

	/**
	 * Sets the click listener for the action area (usually cart).
	 */
	fun setActionClickListener(onClick: () -> Unit) {
		binding.lTbLayoutAction.setOnSingleClickListener { onClick() }
	}

	/**
	 * Sets the click listener for the navigation icon (e.g., back).
	 */
	fun setNavigationClickListener(onClick: () -> Unit) {
		binding.lTbIvNavigation.setOnSingleClickListener { onClick() }
	}

	/**
	 * The listener goes on the whole title layout, so taps on the selector arrow count too.
	 */
	fun setTitleClickListener(onClick: () -> Unit) {
		binding.lTbLayoutTitle.setOnSingleClickListener { onClick() }
	}

	fun bindSelectedBranch(branch: Branch?, defaultTitle: String? = null) {
		// Fallback order: formatted branch name, then defaultTitle, then the no_branch string.
		binding.lTbTvTitle.text = branch?.let {
			"${TextFormatter.formatBranchName(context, it)}"
		} ?: defaultTitle ?: context.getString(R.string.no_branch)

	}

	/**
	 * Sets the visibility of the action area (cart icon + text).
	 */
	fun setActionVisibility(isVisible: Boolean) {
		binding.lTbLayoutAction.isVisible = isVisible
	}

	fun setTitleMode(mode: ToolbarMode) {
		// Only SELECTOR shows the down arrow; every other mode hides it.
		binding.lTbIvArrowDown.isVisible = (mode == ToolbarMode.SELECTOR)
	}

	fun setSkipVisibility(isVisible: Boolean) {
		binding.lTbTvSkip.isVisible = isVisible
	}

	fun setSkipClickListener(onClick: () -> Unit) {
		binding.lTbTvSkip.setOnSingleClickListener { onClick() }
	}
}
