package com.melmerio.oneorder.ui.reports.itemsbought

import com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtFragment.ItemsBoughtScreenTab

/**
 * The label is sent as an event name. The when has no else branch, so adding a tab forces a new
 * label here.
 */
fun ItemsBoughtScreenTab.eventTabName(): String {
    return when (this) {
        ItemsBoughtScreenTab.NEW_ITEMS -> "New Items"
        ItemsBoughtScreenTab.REPEATED_ITEMS -> "Repeated Items"
    }
}
