/*
 * Wraps a small selector layout binding and drives its title, label, image, click handlers and
 * loading or error display. The nested Builder creates one holder from a binding and forwards each
 * fluent call to the matching setter, returning itself for chaining. Every setter writes to the
 * views at once, and build hands back that same instance, so it can still be changed afterwards.
 * handleStatus can be called again whenever the status changes.
 */
package com.melmerio.oneorder.ui.components

import androidx.core.view.isVisible
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutSmallSelectorBinding
import com.melmerio.oneorder.ui.helper.ImageLoader

class SmallSelectorViewViewHolder(private val binding: LayoutSmallSelectorBinding) {

    /**
     * Taken from the root view so that the default texts in handleStatus can be read from string
     * resources.
     */
    private val context = binding.root.context

    /**
     * The getter reads back from the text view, so it returns whatever text was last shown there.
     */
    var title: String
        get() = binding.fMnTvText.text.toString()
        set(text) {
            with(binding) {
                fMnTvText.setText(text)
            }
        }

    var label: String
        get() = binding.fMnTvLabel.text.toString()
        set(text) {
            with(binding) {
                fMnTvLabel.text = text
            }
        }

    /**
     * The listener is attached to the whole root view, so a tap anywhere on the selector runs the
     * action.
     */
    fun setButtonAction(action: () -> Unit) {
        with(binding) {
            root.setOnSingleClickListener {
                action()
            }
        }
    }

    /**
     * The listener sits on the refresh icon, which handleStatus shows only for ERROR.
     */
    fun setRetryAction(action: () -> Unit) {
        with(binding) {
            fWscIvRefresh.setOnSingleClickListener {
                action()
            }
        }
    }

    /**
     * Both setImage overloads make the image visible first, which undoes an earlier hideImage.
     */
    fun setImage(image: Int) {
        with(binding) {
            fMnIvImage.isVisible = true
            fMnIvImage.setImageResource(image)
        }
    }

    fun setImage(image: String) {
        with(binding) {
            fMnIvImage.isVisible = true
            ImageLoader.loadImage(
                fMnIvImage,
                image,
                R.drawable.ic_image_place_holder
            )
        }
    }

    /**
     * The default false hides the image and true shows it again, without touching the image it
     * already holds.
     */
    fun hideImage(visibility: Boolean = false) {
        with(binding) {
            fMnIvImage.isVisible = visibility
        }
    }

    /**
     * The default texts are read from resources on each call that leaves them out.
     */
    fun handleStatus(
        status: Status,
        loadingText: String = context.getString(R.string.loading),
        errorText: String = context.getString(R.string.error)
    ) {
        with(binding) {
            // Only one of the content and the status row is visible. For example, LOADING hides
            // the content, shows the status row and the progress bar, hides refresh and shows
            // loadingText.
            fMnLlContent.isVisible = status == Status.SUCCESS
            fWscLlStatus.isVisible = status != Status.SUCCESS
            fWscPbLoading.isVisible = status == Status.LOADING
            fWscIvRefresh.isVisible = status == Status.ERROR
            // Any status other than LOADING or ERROR clears the text. That includes SUCCESS, where
            // the status row is hidden anyway.
            fWscTvStatus.text = when (status) {
                Status.LOADING -> loadingText
                Status.ERROR -> errorText
                else -> ""
            }
        }
    }

    class Builder(binding: LayoutSmallSelectorBinding) {
        private val viewHolder = SmallSelectorViewViewHolder(binding)

        fun title(text: String): Builder {
            viewHolder.title = text
            return this
        }

        fun label(text: String): Builder {
            viewHolder.label = text
            return this
        }

        fun buttonAction(action: () -> Unit): Builder {
            viewHolder.setButtonAction(action)
            return this
        }

        fun retryAction(action: () -> Unit): Builder {
            viewHolder.setRetryAction(action)
            return this
        }

        fun image(image: Int): Builder {
            viewHolder.setImage(image)
            return this
        }

        fun image(image: String): Builder {
            viewHolder.setImage(image)
            return this
        }

        fun hideImage(visibility: Boolean = false): Builder {
            viewHolder.hideImage(visibility)
            return this
        }

        fun build(): SmallSelectorViewViewHolder {
            return viewHolder
        }
    }
}
