/*
 * Shows a status row that has a spinner while loading, a retry icon with a message on error, and
 * nothing on success. The nested Builder wires the retry callback and returns the holder, and
 * handleStatus is then called on each status change.
 */
package com.melmerio.oneorder.ui.components

import androidx.core.view.isVisible
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutStatusCellBinding

class LayoutStatusCellViewHolder(private val binding: LayoutStatusCellBinding) {

    private val context = binding.root.context

    /**
     * Builder creates its holder at once, so every chained call acts on the same instance that
     * build returns.
     */
    class Builder(binding: LayoutStatusCellBinding) {
        private val viewHolder = LayoutStatusCellViewHolder(binding)

        fun retryAction(action: () -> Unit): Builder {
            viewHolder.setRetryAction(action)
            return this
        }

        fun build(): LayoutStatusCellViewHolder {
            return viewHolder
        }
    }

    fun setRetryAction(action: () -> Unit) {
        binding.fWscIvRefresh.setOnSingleClickListener { action() }
    }

    fun handleStatus(
        status: Status,
        loadingText: String = context.getString(R.string.loading),
        errorText: String = context.getString(R.string.error)
    ) {
        // SUCCESS hides the whole row. Any other status shows it, and a status that is neither
        // LOADING nor ERROR shows it with empty text.
        binding.fWscLlStatus.isVisible = status != Status.SUCCESS
        binding.fWscPbLoading.isVisible = status == Status.LOADING
        binding.fWscIvRefresh.isVisible = status == Status.ERROR
        binding.fWscTvStatus.text = when (status) {
            Status.LOADING -> loadingText
            Status.ERROR -> errorText
            else -> ""
        }
    }

}
