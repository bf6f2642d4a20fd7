/*
 * Compares old and new rows of the tag filter list for the four row models it shows. Identity uses
 * each model's key: the selectionId for a name row and the letter for a letter row. Contents use
 * the models' equals. Any pair of differing types counts as neither the same item nor the same
 * contents.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.LetterModel
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.NameSelectionModel
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.SelectedTagsModel
import com.melmerio.oneorder.vo.EmptySearchModel

class TagsMultipleCallback : LoadingItemCallback() {

    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is NameSelectionModel && newItem is NameSelectionModel) {
            oldItem.obj.selectionId == newItem.obj.selectionId

        } else if (oldItem is LetterModel && newItem is LetterModel) {
            oldItem.letter == newItem.letter

        } else if (oldItem is SelectedTagsModel && newItem is SelectedTagsModel) {
            // Any two selected-tags rows count as the same item, so a change in the chosen tags is
            // found only by the contents check below.
            true
        } else if (oldItem is EmptySearchModel && newItem is EmptySearchModel) {
            true
        } else {
            false
        }
    }

    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is NameSelectionModel && newItem is NameSelectionModel) {
            oldItem == newItem
        } else if (oldItem is LetterModel && newItem is LetterModel) {
            oldItem == newItem
        } else if (oldItem is SelectedTagsModel && newItem is SelectedTagsModel) {
            oldItem == newItem
        } else if (oldItem is EmptySearchModel && newItem is EmptySearchModel) {
            oldItem == newItem
        } else {
            false
        }
    }

}
