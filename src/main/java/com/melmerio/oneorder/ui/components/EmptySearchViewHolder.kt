/*
 * Binds an empty-search placeholder row, showing a no-results message for the searched title and
 * sizing the row to fill its parent or to a fixed height.
 */
package com.melmerio.oneorder.ui.components

import android.view.View
import android.view.ViewGroup
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutNoBrandsResultsBinding
import com.melmerio.oneorder.vo.EmptySearchModel

class EmptySearchViewHolder(view: View) : BaseViewHolder<Any>(view) {

	private val binding = LayoutNoBrandsResultsBinding.bind(view)

	override fun onBindView(itemData: Any) {
		// Any item that is not an EmptySearchModel leaves the view unchanged.
		if (itemData !is EmptySearchModel) return
		binding.run {
			lNbsItemName.text = context.getString(R.string.no_results_for, itemData.title)
			lNbsRoot.layoutParams.height =
				if (itemData.isFullScreen) {
					ViewGroup.LayoutParams.MATCH_PARENT
				} else {
					context.resources.getDimension(R.dimen._250dp).toInt()
				}
		}
	}
}
