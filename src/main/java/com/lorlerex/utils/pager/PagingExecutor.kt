/*
 * Loads pages one at a time from a PagingDataSource, using a shared InProgress flag that every
 * method reads and writes under its lock. fetchData checks canLoadMore and sets the flag, then
 * loads the next page, or firstPage when there is no current data. It merges the result into the
 * current data and clears the flag in a finally block. block and unblock let callers hold or
 * release the flag by hand.
 */
package com.lorlerex.utils.pager

import com.lorlerex.model.Status

class PagingExecutor<ItemType : Any, PageType>(
    private val dataSource: PagingDataSource<ItemType, PageType>
) {

    private val inProgress: InProgress = InProgress()

    suspend fun fetchData(currentData: PagingData<ItemType, PageType>?): PagingData<ItemType, PageType> {
        synchronized(inProgress) {
            // The check and the set happen under one lock, so two concurrent callers cannot both
            // get past it.
            if (!canLoadMore(currentData)) throw PagerLoadingDataException("pager is already loading data")
            inProgress.inProgress = true
        }

        try {
            val nextPage = currentData?.nextPage
            val newData = dataSource.load(nextPage ?: dataSource.firstPage())
            return PagingData.merge(currentData, newData)
        } finally {
            // This runs even when load throws; without it, the executor would stay blocked for
            // good.
            synchronized(inProgress) { inProgress.inProgress = false }
        }
    }

    fun canLoadMore(currentData: PagingData<ItemType, PageType>?): Boolean {
        var inProgress: Boolean
        var status: Status? = null
        var reachedLast = false

        synchronized(this.inProgress) {
            inProgress = this.inProgress.inProgress
            status = currentData?.status
            currentData?.also { reachedLast = it.reachedLast }
        }

        return !inProgress && !reachedLast && (status != Status.LOADING) && (status != Status.ERROR)
    }

    fun block() {
        synchronized(inProgress) { inProgress.inProgress = true }
    }

    fun unblock() {
        synchronized(inProgress) { inProgress.inProgress = false }
    }

}
