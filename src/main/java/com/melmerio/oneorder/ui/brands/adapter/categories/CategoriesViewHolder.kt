/*
 * Binds one row of the brands list that holds a horizontal strip of category chips. Each holder
 * builds its inner CategorySelectionAdapter once and reuses it across binds. On bind, the list
 * from a BrandsCategoriesSelection is handed to that adapter and the strip scrolls to the selected
 * chip.
 */
package com.melmerio.oneorder.ui.brands.adapter.categories

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.databinding.ItemBrandsCategoriesBinding
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem
import com.melmerio.oneorder.ui.brands.adapter.models.BrandsCategoriesSelection

import timber.log.Timber

class CategoriesViewHolder(
    view: View,
    clickListener: OnItemClickListener<CategoryItem>
) : BaseViewHolder<Any>(view) {

    /**
     * Chip clicks reach the listener passed in by the parent adapter.
     */
    private val adapter = CategorySelectionAdapter(clickListener)

    private val binding: ItemBrandsCategoriesBinding =
        ItemBrandsCategoriesBinding.bind(view)

    init {
        with(binding) {
            iBcRvBrandsCategories.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            iBcRvBrandsCategories.adapter = adapter
        }
    }

    override fun onBindView(itemData: Any) {
        // The holder is typed Any so rows of other types can share its adapter; other data is
        // ignored and the previous contents stay.
        if (itemData !is BrandsCategoriesSelection) return
        Timber.d("categoriesOnBindView: $itemData")
        adapter.submitList(itemData.list)
        // Scroll to the selected category, or -1 when none is selected
        binding.iBcRvBrandsCategories.scrollToPosition(
            itemData.list.indexOfFirst { it.isSelected }
        )
    }
}
