/*
 * Fills one search-entry row. The icon comes from the entry's type and the label from its text.
 * The adapter's click listener is passed on to the base holder.
 */
package com.melmerio.oneorder.ui.search.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemSearchTextBinding
import com.melmerio.oneorder.vo.SearchTextObject
import com.melmerio.oneorder.vo.SearchTextType

class SearchTextViewHolder(view: View, onItemClickListener: OnItemClickListener<Any>) : BaseViewHolder<Any>(view, onItemClickListener) {

	private val binding = ItemSearchTextBinding.bind(view)

	override fun onBindView(itemData: Any) {
		// Rejects any other item, so the smart cast used below holds.
		if (itemData !is SearchTextObject) throw IllegalArgumentException("Invalid item type")

		binding.run {
			// This when is exhaustive over SearchTextType, so a new constant stops compiling here
			// until it gets an icon.
			iStxtIvIcon.setImageResource(when (itemData.type) {
				SearchTextType.POPULAR -> R.drawable.ic_search
				SearchTextType.RECENT -> R.drawable.ic_search_recent
			})
			iStxtTvText.text = itemData.text
		}
	}
}
