/*
 * A home-screen row with a title, a horizontal collections list and a see-more button. The
 * constructor wires the list and the button once. Each bind builds a new list: the section's
 * collections followed by one ShopAllBrandsObject, which is then submitted to CollectionsAdapter.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.collections

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemHomeCollectionsBinding
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import com.melmerio.oneorder.utils.decorators.HorizontalSpaceDecorator

class CollectionsViewHolder(view: View,
                            clickListener: OnItemClickListener<Any>,
                            seeMoreClickListener: OnItemClickListener<Unit>) :
    BaseViewHolder<Any>(view) {

    private val binding = ItemHomeCollectionsBinding.bind(view)
    private val adapter = CollectionsAdapter(clickListener)

    init {
        binding.apply {
            iHcRvCollections.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            iHcRvCollections.addItemDecoration(HorizontalSpaceDecorator(context.resources.getDimensionPixelSize(R.dimen.screen_h_padding)))
            iHcRvCollections.adapter = adapter
            // The see-more click sends Unit as its item, along with this holder's adapterPosition
            // at the moment of the click.
            iHcIvSeeMore.setOnSingleClickListener {
                seeMoreClickListener.onItemClick(
                    it,
                    Unit,
                    adapterPosition
                )
            }
        }
    }

    override fun onBindView(itemData: Any) {
        // Items that are not a ProductsSectionItem are ignored.
        if (itemData !is ProductsSectionItem) return
        binding.apply {
            // If section is null, the title text is set to null.
            iHcTvTitle.text = itemData.section?.title
        }
        // With 4 collections the list holds 5 entries, and the last one is the shop-all tile. If
        // collections is null, the list holds only that tile.
        val dataToShow = arrayListOf<Any>().apply {
            addAll(itemData.collections ?: listOf())
            add(ShopAllBrandsObject())
        }
        adapter.submitList(dataToShow)
    }
}
