/*
 * Holds an immutable snapshot of paged list state: the accumulated list, the most recent page,
 * status, error, the next page key and an end flag. The companion factories build the loading,
 * error and success states. merge folds a single page result into the accumulated snapshot and
 * decides the combined status and next key.
 */
package com.lorlerex.utils.pager

import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.mergeWith

data class PagingData<ItemType, PageType>(
    val list: List<ItemType>,
    val latestPage: List<ItemType>,
    val status: Status,
    val error: Throwable?,
    val nextPage: PageType?,
    val reachedLast: Boolean
) {
    /**
     * Maps list and latestPage with the same function and keeps the status and paging fields
     * unchanged.
     */
    fun <OutType> mapData(mapperFunction: (ItemType) -> OutType): PagingData<OutType, PageType> {
        val newList = list.map(mapperFunction)
        val newLatest = latestPage.map(mapperFunction)
        return PagingData(newList, newLatest, status, error, nextPage, reachedLast)
    }

    /**
     * Sets both list and latestPage to the given list, so latestPage then equals the full list.
     */
    fun <OutType> mapData(list: List<OutType>): PagingData<OutType, PageType> {
        return PagingData(list, list, status, error, nextPage, reachedLast)
    }

    companion object {
        fun <ItemType, PageType> loading(
            pagingData: PagingData<ItemType, PageType>? = null,
            status: Status?,
        ) = if (status == Status.ERROR) errorLoading(pagingData) else loading(pagingData)

        private fun <ItemType, PageType> errorLoading(
            pagingData: PagingData<ItemType, PageType>? = null
        ) = PagingData(
            list = pagingData?.list ?: emptyList(),
            latestPage = listOf(),
            status = Status.ERROR_LOADING,
            error = null,
            nextPage = pagingData?.nextPage,
            reachedLast = false
        )

        fun <ItemType, PageType> loading(
            pagingData: PagingData<ItemType, PageType>? = null
        ) = PagingData(
            list = pagingData?.list ?: emptyList(),
            latestPage = listOf(),
            status = if (pagingData == null) Status.LOADING else Status.LIST_LOADING,
            error = null,
            nextPage = pagingData?.nextPage,
            reachedLast = false
        )

        /**
         * Leaves list and nextPage empty. merge restores them from the current data.
         */
        fun <ItemType, PageType> error(error: Throwable) = PagingData<ItemType, PageType>(
            list = emptyList(),
            latestPage = emptyList(),
            status = Status.ERROR,
            error = error,
            nextPage = null,
            reachedLast = false
        )

        fun <ItemType, PageType> success(pageList: List<ItemType>, nextPage: PageType?) = PagingData(
            list = pageList,
            latestPage = pageList,
            status = Status.SUCCESS,
            error = null,
            nextPage = nextPage,
            reachedLast = nextPage == null
        )

        fun <ItemType, PageType> merge(currentData: PagingData<ItemType, PageType>?, pageData: PagingData<ItemType, PageType>) =
            PagingData(
                list = (currentData?.list ?: emptyList()).mergeWith(pageData.list),
                latestPage = pageData.list,
                status = when {
                    // Example: with 20 items already shown, a failed page gives LIST_ERROR. With
                    // no items or no current data, it stays ERROR.
                    pageData.status == Status.ERROR && currentData?.list?.isNotEmpty() == true -> Status.LIST_ERROR
                    else -> pageData.status
                },
                error = pageData.error,
                nextPage = when {
                    // An error page carries a null nextPage, so the current key is kept instead.
                    pageData.status == Status.ERROR -> currentData?.nextPage
                    else -> pageData.nextPage
                },
                reachedLast = pageData.reachedLast
            )
    }
}
