/*
 * Flattens PagingData into adapter rows: the loaded items followed by placeholder rows chosen by
 * status.
 */
package com.lorlerex.utils.extensions

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadMoreItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Status
import com.lorlerex.model.UiError
import com.lorlerex.utils.pager.PagingData

fun PagingData<*, *>.toAdapterList(onlyLoadingCount: Int = 4, throwableMap: (Throwable) -> UiError): List<Any> {
    val list = mutableListOf<Any>()
    // Any null item throws NullPointerException.
    list.addAll(this.list.map { it!! })
    // LOADING, or LIST_LOADING with nothing loaded yet, appends onlyLoadingCount LoadingItem rows;
    // LIST_LOADING with items appends one LoadMoreItem; LIST_ERROR appends an ErrorItem and needs
    // a non-null error; other statuses append nothing.
    if(status == Status.LOADING || (status == Status.LIST_LOADING && this.list.isEmpty())) {
        list.addAll(createListOf(onlyLoadingCount) { LoadingItem() })
    } else if(status == Status.LIST_LOADING) {
        list.add(LoadMoreItem())
    } else if(status == Status.LIST_ERROR) {
        list.add(ErrorItem(throwableMap(error!!)))
    }
    return list
}
