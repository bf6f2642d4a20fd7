/*
 * Shows FAQItem rows in a RecyclerView by inflating item_faq and wrapping it in FAQItemViewHolder.
 * The click listener and a FAQItemCallback go up to AbstractRecyclerAdapter, and this class only
 * picks the layout and builds the holder.
 */
package com.melmerio.oneorder.ui.faqs.adapter

import android.view.View
import android.view.ViewGroup
import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R

class FAQAdapter(onItemClickListener: OnItemClickListener<FAQItem>) :
        AbstractRecyclerAdapter<FAQItem, FAQItemViewHolder>(onItemClickListener, FAQItemCallback()) {

    override fun onViewHolderBond(holder: FAQItemViewHolder, position: Int) {

    }

    override fun getViewRes(): Int {
        return R.layout.item_faq
    }

    override fun onCreateDefaultViewHolder(
        parent: ViewGroup,
        viewType: Int,
        view: View
    ): FAQItemViewHolder {
        return FAQItemViewHolder(view)
    }


}
