package com.melmerio.oneorder.ui.faqs.adapter

import androidx.recyclerview.widget.DiffUtil

class FAQItemCallback : DiffUtil.ItemCallback<FAQItem>() {
    /**
     * A row is the same FAQ by its id, so expanding it updates that row in place.
     */
    override fun areItemsTheSame(oldItem: FAQItem, newItem: FAQItem): Boolean =
        oldItem.faqObject.id == newItem.faqObject.id

    override fun areContentsTheSame(oldItem: FAQItem, newItem: FAQItem): Boolean =
        oldItem == newItem
}
