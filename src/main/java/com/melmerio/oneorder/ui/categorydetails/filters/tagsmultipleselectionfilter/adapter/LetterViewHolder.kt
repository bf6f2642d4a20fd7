/*
 * Binds the letter from a LetterModel into a letter row. The adapter also reuses it on a bare
 * header view to draw the sticky letter header.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.adapter

import android.view.View

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemProductsFilterLetterBinding
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.LetterModel

class LetterViewHolder(view: View) :
    BaseViewHolder<Any>(view) {

    val binding = ItemProductsFilterLetterBinding.bind(view)

    override fun onBindView(itemData: Any) {
        // An item of any other type leaves the view untouched.
        if (itemData !is LetterModel) {
            return
        }

        binding.iPfbblTvBrandLetter.text = itemData.letter
    }

}
