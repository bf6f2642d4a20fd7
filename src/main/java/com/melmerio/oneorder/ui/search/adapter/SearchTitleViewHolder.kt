/*
 * Fills a section header from a SearchTextType value, using the popular-searches or
 * recent-searches string.
 */
package com.melmerio.oneorder.ui.search.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemSearchTitleBinding
import com.melmerio.oneorder.vo.SearchTextType

class SearchTitleViewHolder(view: View) : BaseViewHolder<Any>(view) {

	private val binding = ItemSearchTitleBinding.bind(view)

	override fun onBindView(itemData: Any) {
		// A SearchTextObject sent here by mistake throws instead of showing a wrong title.
		if (itemData !is SearchTextType) throw IllegalArgumentException("Invalid item type")
		// This when is exhaustive, so a new SearchTextType constant needs a title string here
		// before the code compiles.
		binding.iStTvTitle.text = when (itemData) {
			SearchTextType.POPULAR -> context.getString(R.string.popular_searches)
			SearchTextType.RECENT -> context.getString(R.string.recent_searches)
		}
	}
}
