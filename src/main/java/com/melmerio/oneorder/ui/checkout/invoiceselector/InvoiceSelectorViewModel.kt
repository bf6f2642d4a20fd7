/*
 * Holds the selector state as two LiveData values filled from the fragment arguments. The fragment
 * reads the mode to choose between reporting a row at once and toggling it. Each toggle replaces
 * the whole list, and Apply reads the first selected entry.
 */
package com.melmerio.oneorder.ui.checkout.invoiceselector

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.lorlerex.utils.extensions.replaceItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.checkout.invoiceselector.InvoiceSelectorFragment.Companion.KEY_MODE
import com.melmerio.oneorder.ui.checkout.invoiceselector.InvoiceSelectorFragment.Companion.KEY_SELECTION_LIST
import com.melmerio.oneorder.ui.checkout.invoiceselector.InvoiceSelectorFragment.Companion.MODE_MULTI_SELECTION
import com.melmerio.oneorder.ui.checkout.invoiceselector.InvoiceSelectorFragment.Companion.MODE_SINGLE_SELECTION

class InvoiceSelectorViewModel(application: Application): OOBaseViewModel(application) {

    val ldSelectionList = MutableLiveData<List<InvoiceSelection>>()
    val ldMode = MutableLiveData<String>()

    fun extractArguments(arguments: Bundle?){
        // With no bundle, both LiveData stay unset and no observer ever fires.
        if (arguments == null) return

        // API 33 and later use the typed overload, and older versions use the deprecated untyped
        // one. A missing key becomes an empty list.
        val extractedList: List<InvoiceSelection> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            arguments.getParcelableArrayList(KEY_SELECTION_LIST, InvoiceSelection::class.java)
        }
        else{
            @Suppress("DEPRECATION")
            arguments.getParcelableArrayList(KEY_SELECTION_LIST)
        } ?: listOf()

        ldSelectionList.value = extractedList
        ldMode.value = arguments.getString(KEY_MODE) ?: MODE_SINGLE_SELECTION
    }

    fun isMultiSelectionMode() = ldMode.value == MODE_MULTI_SELECTION

    fun toggleItemSelection(item: InvoiceSelection){
        // Requires extractArguments to have set the list first.
        val currentList = ldSelectionList.value!!
        val index = currentList.indexOf(item)
        // An item that is not found in the list leaves the list and its observers unchanged.
        if (index > -1){
            // Assigning a new list notifies the fragment, which resubmits the list to the adapter
            // and recomputes whether Apply is enabled.
            ldSelectionList.value = currentList.replaceItem(index, InvoiceSelection(item.invoice, !item.isSelected))
        }
    }

    /**
     * Returns the earliest selected entry in list order. For example, [A off, B on, C on] returns
     * B, and it returns null when nothing is selected.
     */
    fun getSelectedItem() = ldSelectionList.value!!.firstOrNull { it.isSelected }
}
