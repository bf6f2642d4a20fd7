/*
 * Holds the selector's state read from fragment arguments: the item list, the mode and the tag.
 * Toggling assigns a new list holding a flipped copy of the item, so observers see each change.
 * getSelectedItems filters whatever list is current.
 */
package com.melmerio.oneorder.ui.selectors.genericselector

import android.app.Application
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.lorlerex.utils.extensions.replaceItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.selectors.genericselector.GenericSelectorFragment.Companion.KEY_MODE
import com.melmerio.oneorder.ui.selectors.genericselector.GenericSelectorFragment.Companion.KEY_SELECTION_LIST
import com.melmerio.oneorder.ui.selectors.genericselector.GenericSelectorFragment.Companion.KEY_TAG
import com.melmerio.oneorder.ui.selectors.genericselector.GenericSelectorFragment.Companion.MODE_MULTI_SELECTION
import com.melmerio.oneorder.ui.selectors.genericselector.GenericSelectorFragment.Companion.MODE_SINGLE_SELECTION

class GenericSelectorViewModel(application: Application) : OOBaseViewModel(application) {
    val ldSelectionList = MutableLiveData<List<SelectionObject>>()
    val ldMode = MutableLiveData<String>()
    var tag: String? = null

    fun extractArguments(arguments: Bundle?) {
        // Null arguments leave all state untouched; a missing list becomes empty and a missing
        // mode falls back to single selection.
        arguments?.let { args ->
            val list: List<SelectionObject> = when {
                // API 33 and later use the class-typed getter; older versions use the untyped one.
                SDK_INT >= TIRAMISU -> {
                    args.getParcelableArrayList(KEY_SELECTION_LIST, SelectionObject::class.java) ?: listOf()
                }
                else -> {
                    args.getParcelableArrayList(KEY_SELECTION_LIST) ?: listOf()
                }
            }
            ldSelectionList.value = list
            ldMode.value =  args.getString(KEY_MODE) ?: MODE_SINGLE_SELECTION
            tag = args.getString(KEY_TAG)
        }
    }

    fun isMultiSelectionMode() = ldMode.value == MODE_MULTI_SELECTION

    fun toggleItemSelection(item: SelectionObject){
        val list = ldSelectionList.value!!
        // indexOf uses data class equality on both o and isSelected, so a stale copy with a
        // different flag gives -1 and nothing changes.
        val index =  list.indexOf(item)
        if(index > -1){
            // An unselected item at index 2 is replaced by a copy with isSelected true at index 2.
            ldSelectionList.value = list.replaceItem(index, item.copy(isSelected = !item.isSelected))
        }
    }

    /**
     * Needs the list set by extractArguments first.
     */
    fun getSelectedItems(): List<SelectionObject> = ldSelectionList.value!!.filter { it.isSelected }
}
