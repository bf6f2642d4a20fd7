/*
 * Drives a generic sheet layout made of a title, a message, an icon and two buttons, writing each
 * value directly onto the bound views. The positive and negative actions are attached separately,
 * each to its own button. The nested Builder wraps one holder and forwards chained calls to it in
 * order. Its build returns that same holder, so the order of calls decides the final state.
 */
package com.melmerio.oneorder.ui.components

import android.view.View
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.databinding.LayoutGenericSheetBinding

class GenericSheetViewHolder(
    private val binding: LayoutGenericSheetBinding
) {
    private val context = binding.root.context

    fun setTitle(text: String) {
        binding.fRgsTvTitle.text = text
    }

    fun setMessage(text: String) {
        binding.fRgsTvMessage.text = text
    }

    /**
     * The icon is a drawable resource id, passed straight to setImageResource.
     */
    fun setIcon(icon: Int) {
        binding.fRgsIvIcon.setImageResource(icon)
    }

    fun setPositiveButton(text: String) {
        binding.fRgsBtnOk.text = text
    }

    fun setNegativeButton(text: String) {
        binding.fRgsBtnDismiss.text = text
    }

    fun getTitle(): String = binding.fRgsTvTitle.text.toString()

    fun getMessage(): String = binding.fRgsTvMessage.text.toString()

    /**
     * The action runs only for the positive button. In this class no listener is placed on the
     * sheet's root view.
     */
    fun setPositiveButtonAction(action: () -> Unit) {
        binding.fRgsBtnOk.setOnSingleClickListener { action() }
    }

    fun setNegativeButtonAction(action: () -> Unit) {
        binding.fRgsBtnDismiss.setOnSingleClickListener { action() }
    }

    // Shows the icon when visibility is true, hides it otherwise
    fun hideIcon(visibility: Boolean = false) {
        // The default is false, so hideIcon() with no argument hides the icon. Builder.hideIcon()
        // defaults to true and therefore shows it.
        binding.fRgsIvIcon.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Disabling leaves the button on screen but unusable. Use setPositiveButtonVisibility to
     * remove it from the layout instead.
     */
    fun enablePositiveButton(enabled: Boolean) {
        binding.fRgsBtnOk.isEnabled = enabled
    }

    /**
     * There is no default here, so callers must choose, while the Builder's counterpart defaults
     * to true.
     */
    fun setPositiveButtonVisibility(visibility: Boolean) {
        binding.fRgsBtnOk.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setNegativeButtonVisibility(visibility: Boolean) {
        binding.fRgsBtnDismiss.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    class Builder(binding: LayoutGenericSheetBinding) {
        private val viewHolder = GenericSheetViewHolder(binding)

        fun title(text: String) = apply { viewHolder.setTitle(text) }
        fun message(text: String) = apply { viewHolder.setMessage(text) }
        fun icon(icon: Int) = apply { viewHolder.setIcon(icon) }
        fun positiveButtonAction(action: () -> Unit) = apply { viewHolder.setPositiveButtonAction(action) }
        fun negativeButtonAction(action: () -> Unit) = apply { viewHolder.setNegativeButtonAction(action) }
        fun hideIcon(visibility: Boolean = true) = apply { viewHolder.hideIcon(visibility) }
        fun positiveButtonVisibility(visibility: Boolean = true) = apply { viewHolder.setPositiveButtonVisibility(visibility) }
        fun negativeButtonVisibility(visibility: Boolean = true) = apply { viewHolder.setNegativeButtonVisibility(visibility) }
        fun positiveButton(text: String) = apply { viewHolder.setPositiveButton(text) }
        fun negativeButton(text: String) = apply { viewHolder.setNegativeButton(text) }

        /**
         * The Builder returns its single holder instance, so calls made after build still change
         * the same views.
         */
        fun build(): GenericSheetViewHolder = viewHolder
    }
}
