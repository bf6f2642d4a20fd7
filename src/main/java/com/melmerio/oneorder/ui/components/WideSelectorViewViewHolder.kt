/*
 * Wraps one wide selector cell binding and drives its title, label, image, click actions and load
 * status. The title and label properties read and write the text views directly, so a getter
 * always returns what is currently shown. The visibility methods work on overlapping views, so the
 * order in which they are called decides the final look. handleStatus switches the cell between
 * its content row and a loading or error row. Builder applies each setting to a single holder the
 * moment it is called and then hands that holder back.
 */
package com.melmerio.oneorder.ui.components

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutWideSelectorCellBinding
import com.melmerio.oneorder.ui.helper.ImageLoader

class WideSelectorViewViewHolder(private val binding: LayoutWideSelectorCellBinding) {

    /**
     * The binding's context is kept so that colors and the default status strings can be resolved
     * later.
     */
    private val context: Context = binding.root.context

    var title: String
        get() = binding.fWscTvText.text.toString()
        set(text) {
            binding.fWscTvText.setText(text)
        }

    var label: String
        get() = binding.fWscTvLabel.text.toString()
        set(text) {
            binding.fWscTvLabel.text = text
        }

    fun setButtonAction(action: () -> Unit) {
        binding.root.setOnSingleClickListener { action() }
    }

    fun setRetryAction(action: () -> Unit) {
        binding.fWscIvRefresh.setOnSingleClickListener { action() }
    }

    fun setImage(image: Int) {
        binding.fWscIvImage.visibility = View.VISIBLE
        binding.fWscIvImage.setImageResource(image)
    }

    fun setImage(image: String) {
        binding.fWscIvImage.visibility = View.VISIBLE
        ImageLoader.loadImage(binding.fWscIvImage, image, R.drawable.ic_image_place_holder)
    }

    /**
     * Passing true makes the image visible. The default false sets it to GONE, so the image takes
     * up no space.
     */
    fun hideImage(visibility: Boolean = false) {
        binding.fWscIvImage.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * With true, the label and image are hidden, the label text is copied into the title, and the
     * title turns grey. With false, both are shown, the title is left as it is, and it turns
     * black. Because false makes the image visible again, calling this after hideImage() undoes
     * the hiding.
     */
    fun showOnlyLabel(visibility: Boolean = false) {
        binding.fWscTvLabel.visibility = if (visibility) View.GONE else View.VISIBLE
        binding.fWscIvImage.visibility = if (visibility) View.GONE else View.VISIBLE
        title = if (visibility) label else title
        binding.fWscTvText.setTextColor(ContextCompat.getColor(context, if (visibility) R.color.rvp_grey_text else R.color.black))
    }

    /**
     * SUCCESS shows only the content row. LOADING shows the status row with the spinner and
     * loadingText. ERROR shows the status row with the refresh icon and errorText. Any other
     * status shows the status row with empty text and neither icon.
     */
    fun handleStatus(status: Status, loadingText: String = context.getString(R.string.loading), errorText: String = context.getString(R.string.error)) {
        binding.fMnLlCountryCode.visibility = if (status == Status.SUCCESS) View.VISIBLE else View.GONE
        binding.fWscLlStatus.visibility = if (status != Status.SUCCESS) View.VISIBLE else View.GONE
        binding.fWscPbLoading.visibility = if (status == Status.LOADING) View.VISIBLE else View.GONE
        binding.fWscIvRefresh.visibility = if (status == Status.ERROR) View.VISIBLE else View.GONE
        binding.fWscTvStatus.text = when (status) {
            Status.LOADING -> loadingText
            Status.ERROR -> errorText
            else -> ""
        }
    }

    /**
     * Settings are applied in call order, so onlyLabel() followed by hideImage() leaves the image
     * hidden. build() returns the same instance that the setters changed.
     */
    class Builder(binding: LayoutWideSelectorCellBinding) {
        private val viewHolder = WideSelectorViewViewHolder(binding)
        fun title(text: String) = apply { viewHolder.title = text }
        fun label(text: String) = apply { viewHolder.label = text }
        fun buttonAction(action: () -> Unit) = apply { viewHolder.setButtonAction(action) }
        fun retryAction(action: () -> Unit) = apply { viewHolder.setRetryAction(action) }
        fun image(image: Int) = apply { viewHolder.setImage(image) }
        fun image(image: String) = apply { viewHolder.setImage(image) }
        fun hideImage(visibility: Boolean = false) = apply { viewHolder.hideImage(visibility) }
        fun onlyLabel(visibility: Boolean = false) = apply { viewHolder.showOnlyLabel(visibility) }
        fun build() = viewHolder
    }
}
