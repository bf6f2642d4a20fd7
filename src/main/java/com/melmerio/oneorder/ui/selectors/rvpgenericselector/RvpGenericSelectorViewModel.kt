/*
 * Holds the selector's list, title and mode as LiveData, loaded once from the fragment arguments,
 * and keeps selection state for both single and multi-selection. Single selection records the
 * chosen object and rewrites the list so that only the item with the same id is flagged.
 * Multi-selection flips the flag on the tapped item. Each change publishes a new list instead of
 * editing the old one, and the fragment observes that list to refresh its adapter.
 */
package com.melmerio.oneorder.ui.selectors.rvpgenericselector

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.lorlerex.utils.extensions.replaceItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject

class RvpGenericSelectorViewModel(application: Application) :
    OOBaseViewModel(application) {

    val ldSelectionList = MutableLiveData<List<RvpSelectionObject>>()
    val ldTitle = MutableLiveData<String>()
    val ldMode = MutableLiveData<String>()

    private var isMultiSelection = false

    var selectedObject: RvpSelectionObject? = null
        private set

    /**
     * Falls back to MODE_APPLY_BUTTON when no mode was set, so a tap then only marks an item
     * instead of closing the sheet.
     */
    val mode: String get() = ldMode.value ?: RvpGenericSelectorFragment.MODE_APPLY_BUTTON

    val isMultiSelectionMode get() = isMultiSelection

    /**
     * Requires ldSelectionList to hold a value, which means extractArguments must first have run
     * with non-null arguments.
     */
    val selectedItems get() = ldSelectionList.value!!.filter { it.isSelected }

    //region arguments extraction

    fun extractArguments(arguments: Bundle?) {
        arguments ?: return

        // API 33 and later use the typed overload, and older versions use the untyped one; a
        // missing list becomes an empty list.
        ldSelectionList.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelableArrayList(
                RvpGenericSelectorFragment.KEY_SELECTION_LIST,
                RvpSelectionObject::class.java
            )
        } else {
            arguments.getParcelableArrayList<RvpSelectionObject>(RvpGenericSelectorFragment.KEY_SELECTION_LIST)
        } ?: emptyList()

        ldTitle.value = arguments.getString(RvpGenericSelectorFragment.KEY_TITLE) ?: ""
        ldMode.value = arguments.getString(RvpGenericSelectorFragment.KEY_MODE)
        isMultiSelection = arguments.getBoolean(RvpGenericSelectorFragment.KEY_IS_MULTI_SELECTION)
    }

    //endregion


    //region util

    private fun updateSelectedObject(selectedObject: RvpSelectionObject?) {
        this.selectedObject = selectedObject
        // For example, with ids 1, 2 and 3 and item 2 chosen, the flags become false, true and
        // false, which clears any earlier choice.
        ldSelectionList.value = ldSelectionList.value?.map { item ->
            item.copy(isSelected = item.id == selectedObject?.id)
        } ?: emptyList()
    }

    //endregion


    //region actions

    fun onItemSelected(item: RvpSelectionObject?) {
        if (isMultiSelectionMode) {
            toggleItemSelection(item)
        } else {
            updateSelectedObject(item)
        }
    }

    private fun toggleItemSelection(item: RvpSelectionObject?) {
        val actualItem = item ?: return
        val list = ldSelectionList.value!!
        // Finds the item by equality with the list's elements; an item that is not found leaves
        // the list unchanged.
        val index = list.indexOf(actualItem)

        if (index > -1) {
            ldSelectionList.value = list.replaceItem(
                index, actualItem.copy(isSelected = !actualItem.isSelected)
            )
        }
    }

    //endregion

}
