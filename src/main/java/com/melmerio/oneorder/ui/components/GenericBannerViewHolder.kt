/*
 * Wraps a generic banner layout binding and writes text, images, visibility and click handling
 * straight onto its views. Each setter changes one view at once, and the getters read the text
 * back from those views. The holder keeps no copy of these values. The nested Builder creates one
 * holder around the binding, forwards each chained call to it as the call is made, and returns
 * that same holder from build.
 */
package com.melmerio.oneorder.ui.components

import android.content.Context
import android.view.View
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.databinding.LayoutGenericBannerBinding

class GenericBannerViewHolder(
    private val binding: LayoutGenericBannerBinding
) {
    private val context: Context = binding.root.context

    fun setTitle(text: String) {
        binding.lGbTvBannerTitle.text = text
    }

    fun setMessage(text: String) {
        binding.lGbTvMessageText.text = text
    }

    fun setDescription(text: String) {
        binding.lGbTvBannerDescription.text = text
    }

    /**
     * The icon is a drawable resource id, passed straight to setImageResource.
     */
    fun setMessageIcon(icon: Int) {
        binding.lGbIvMessageIcon.setImageResource(icon)
    }

    fun setBannerImage(icon: Int) {
        binding.lGbIvBannerImage.setImageResource(icon)
    }

    fun setButtonTitle(title: String) {
        binding.lGbBtnApplyNow.text = title
    }

    /**
     * The banner container and the button flags change together, so the two tap targets that
     * setButtonAction binds always agree.
     */
    fun setButtonClickable(isClickable: Boolean = true) {
        binding.lGbClBanner.isClickable = isClickable
        binding.lGbBtnApplyNow.isClickable = isClickable
    }

    fun setButtonVisibility(visibility: Boolean = true) {
        // GONE rather than INVISIBLE, so a hidden button also gives up its layout space.
        binding.lGbBtnApplyNow.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Returns whatever text the view holds now, whether it came from setTitle or from the layout
     * itself.
     */
    fun getTitle(): String = binding.lGbTvBannerTitle.text.toString()

    fun getMessage(): String = binding.lGbTvMessageText.text.toString()

    fun getDescription(): String = binding.lGbTvBannerDescription.text.toString()

    /**
     * The same lambda is bound to both the whole banner container and the button, so a tap on
     * either one runs the same action.
     */
    fun setButtonAction(action: () -> Unit) {
        binding.lGbClBanner.setOnSingleClickListener { action() }
        binding.lGbBtnApplyNow.setOnSingleClickListener { action() }
    }

    /**
     * These visibility setters default to false, so a bare call such as setMessageVisibility()
     * hides the view. The matching Builder methods default to true and show it.
     */
    fun setDescriptionVisibility(visibility: Boolean = false){
        binding.lGbTvBannerDescription.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setMessageVisibility(visibility: Boolean = false){
        // This targets the message container rather than the message text view, so the icon and
        // the text shown inside it are hidden together.
        binding.lGbLlMessage.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setTitleVisibility(visibility: Boolean = false){
        binding.lGbTvBannerTitle.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setImageVisibility(visibility: Boolean = false){
        binding.lGbIvBannerImage.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setBottomViewVisibility(visibility: Boolean = false){
        binding.lGbViewBottomLine.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setTopViewVisibility(visibility: Boolean = false){
        binding.lGbViewTopLine.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Each method changes the holder immediately and returns this Builder for chaining, so a later
     * call on the same property wins: title("A").title("B") leaves "B" on screen.
     */
    class Builder(binding: LayoutGenericBannerBinding) {
        private val viewHolder = GenericBannerViewHolder(binding)

        fun title(text: String) = apply { viewHolder.setTitle(text) }
        fun message(text: String) = apply { viewHolder.setMessage(text) }
        fun description(text: String) = apply { viewHolder.setDescription(text) }
        fun messageIcon(icon: Int) = apply { viewHolder.setMessageIcon(icon) }
        fun bannerImage(icon: Int) = apply { viewHolder.setBannerImage(icon) }
        fun buttonAction(action: () -> Unit) = apply { viewHolder.setButtonAction(action) }
        fun descriptionVisibility(visibility: Boolean = true) = apply { viewHolder.setDescriptionVisibility(visibility) }
        fun messageVisibility(visibility: Boolean = true) = apply { viewHolder.setMessageVisibility(visibility) }
        fun titleVisibility(visibility: Boolean = true) = apply { viewHolder.setTitleVisibility(visibility) }
        fun imageVisibility(visibility: Boolean = true) = apply { viewHolder.setImageVisibility(visibility) }
        fun buttonTitle(title: String) = apply { viewHolder.setButtonTitle(title) }
        fun isButtonClickable(isClickable: Boolean = true) = apply { viewHolder.setButtonClickable(isClickable) }
        fun bottomViewVisibility(visibility: Boolean = true) = apply { viewHolder.setBottomViewVisibility(visibility) }
        fun topViewVisibility(visibility: Boolean = true) = apply { viewHolder.setTopViewVisibility(visibility) }
        fun buttonVisibility(visibility: Boolean = true) = apply { viewHolder.setButtonVisibility(visibility) }

        /**
         * No copy is made. The returned holder already carries every earlier call, and any Builder
         * call made after build still changes it.
         */
        fun build(): GenericBannerViewHolder = viewHolder
    }
}
