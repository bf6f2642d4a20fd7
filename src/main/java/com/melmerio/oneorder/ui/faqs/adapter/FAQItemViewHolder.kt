/*
 * Fills one item_faq row from a FAQItem, with every style detail switched on isExpanded. The
 * expanded row shows its answer, a flipped arrow, blue text and tint, and the expanded background.
 * Each property is set in both branches, because a recycled holder keeps whatever the previous
 * item left behind.
 */
package com.melmerio.oneorder.ui.faqs.adapter

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemFaqBinding

/**
 * FAQObject item recyclerview viewholder
 */
class FAQItemViewHolder(view: View) : BaseViewHolder<FAQItem>(view) {

    private val binding: ItemFaqBinding = ItemFaqBinding.bind(view)

    override fun onBindView(itemData: FAQItem) {
        // A 180 degree turn makes the same arrow icon point the other way when expanded.
        binding.iFaqIvArrow.rotation = if (itemData.isExpanded) 180f else 0f
        binding.iFaqTvQuestion.text = itemData.faqObject.question
        binding.iFaqTvAnswer.text = itemData.faqObject.answer
        // GONE rather than INVISIBLE, so a collapsed row takes no space for the answer.
        binding.iFaqTvAnswer.visibility = if (itemData.isExpanded) View.VISIBLE else View.GONE
        binding.iFaqTvQuestion.setTextColor(ContextCompat.getColor(
            context, if (itemData.isExpanded) R.color.rvp_secondary_blue else R.color.rvp_primary_black))
        binding.iFaqLayoutContainer.setBackgroundResource(
            if (itemData.isExpanded) R.drawable.bg_faq_item_expanded else R.drawable.bg_faq_item_collapsed
        )
        // SRC_IN paints the arrow's drawn pixels in the chosen colour, matching the question text.
        binding.iFaqIvArrow.setColorFilter(
            ContextCompat.getColor(
                context, if (itemData.isExpanded) R.color.rvp_secondary_blue else R.color.rvp_primary_black),
            PorterDuff.Mode.SRC_IN)
    }

}
