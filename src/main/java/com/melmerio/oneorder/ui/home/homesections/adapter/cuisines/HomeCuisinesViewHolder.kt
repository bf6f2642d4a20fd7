/*
 * Home-feed row that shows a section's cuisine collections as a horizontally scrolling list. The
 * nested RecyclerView is set up once in init with a horizontal LinearLayoutManager, screen-padding
 * spacing and a HomeCuisinesAdapter. Each bind then sets the title and submits the section's
 * collections to that same adapter.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.cuisines

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemHomeCollectionsBinding
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import com.melmerio.oneorder.utils.decorators.HorizontalSpaceDecorator
import com.melmerio.oneorder.vo.homemodels.CollectionObject

class HomeCuisinesViewHolder(view: View, clickListener: OnItemClickListener<CollectionObject>) :
    BaseViewHolder<Any>(view) {

    private val binding = ItemHomeCollectionsBinding.bind(view)
    private val adapter = HomeCuisinesAdapter(clickListener)

    init {
        binding.iHcRvCollections.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.iHcRvCollections.addItemDecoration(
            HorizontalSpaceDecorator(context.resources.getDimensionPixelSize(R.dimen.screen_h_padding))
        )
        binding.iHcRvCollections.adapter = adapter
    }

    override fun onBindView(itemData: Any) {
        // Rows of any other type are ignored, which leaves the previously bound content in place.
        if (itemData !is ProductsSectionItem) return
        // The see-more icon is always hidden in this row.
        binding.iHcIvSeeMore.visibility = View.GONE
        binding.iHcTvTitle.text = itemData.section?.title
        adapter.submitList(itemData.collections)
    }
}
