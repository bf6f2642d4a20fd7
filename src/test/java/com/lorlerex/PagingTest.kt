/*
 * Tests how PagingExecutor and PagingData work together over a three-page source. The executor
 * takes the page key from the previous result and asks the source for it. PagingData.merge adds
 * the new page to the earlier items and keeps them when a page fails. Each result carries a
 * status, a next-page key and a reached-last flag. toAdapterList turns that result into rows:
 * placeholders, items, a load-more row or an error row.
 */
package com.lorlerex

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadMoreItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Status
import com.lorlerex.model.UiError
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagerLoadingDataException
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.lorlerex.utils.pager.PagingExecutor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PagingTest {

    /** Pages 1..3 of two numbers each; page 2 fails once when [failOnce] is set. */
    private class Numbers(var failOnce: Boolean = false) : PagingDataSource<Int, Int>() {
        val requested = mutableListOf<Int>()
        override fun firstPage() = 1
        override suspend fun load(page: Int): PagingData<Int, Int> {
            requested += page
            if (page == 2 && failOnce) {
                failOnce = false
                return PagingData.error(IllegalStateException("offline"))
            }
            // Page 1 yields 10 and 11 with next key 2. Page 3 yields 30 and 31 with a null next
            // key, which marks it as the last page.
            return PagingData.success(listOf(page * 10, page * 10 + 1), if (page < 3) page + 1 else null)
        }
    }

    @Test
    fun executorLoadsFromTheFirstPageUntilTheLast() = runBlocking {
        val source = Numbers()
        val executor = PagingExecutor(source)
        // A null previous result starts loading from firstPage().
        var data = executor.fetchData(null)
        data = executor.fetchData(data)
        data = executor.fetchData(data)

        assertEquals(listOf(1, 2, 3), source.requested)
        assertEquals(listOf(10, 11, 20, 21, 30, 31), data.list)
        assertEquals(listOf(30, 31), data.latestPage)
        assertTrue(data.reachedLast)
        assertFalse(executor.canLoadMore(data))
        // After the last page, fetchData throws PagerLoadingDataException rather than loading
        // again.
        try {
            executor.fetchData(data)
            throw AssertionError("a load after the last page must be refused")
        } catch (expected: PagerLoadingDataException) {
        }
    }

    @Test
    fun failedPageKeepsItemsAndIsAskedForAgain() = runBlocking {
        val source = Numbers(failOnce = true)
        val executor = PagingExecutor(source)
        val first = executor.fetchData(null)
        // Page 2 fails here. The result keeps page 1's items and keeps next page 2, so a retry
        // asks for that same page.
        val failed = executor.fetchData(first)

        assertEquals(Status.LIST_ERROR, failed.status)
        assertEquals(listOf(10, 11), failed.list)
        assertEquals(2, failed.nextPage)
        assertTrue(executor.canLoadMore(failed))
        assertEquals(listOf(10, 11, 20, 21), executor.fetchData(failed).list)
        // Page 2 was requested twice: once when it failed and once on the retry.
        assertEquals(listOf(1, 2, 2), source.requested)
    }

    @Test
    fun errorOnAnEmptyListStopsLoading() {
        val executor = PagingExecutor(Numbers())
        // An error with no earlier items gives Status.ERROR, not LIST_ERROR, and canLoadMore then
        // refuses to continue.
        val failed = PagingData.merge(null, PagingData.error<Int, Int>(IllegalStateException()))
        assertEquals(Status.ERROR, failed.status)
        assertFalse(executor.canLoadMore(failed))
        // block() refuses any load, even a first one, until unblock() is called.
        executor.block()
        assertFalse(executor.canLoadMore(null))
        executor.unblock()
        assertTrue(executor.canLoadMore(null))
    }

    @Test
    fun adapterListShowsPlaceholdersLoadMoreAndErrorRows() {
        val toError = { t: Throwable -> UiError(throwable = t) }
        val first = PagingData.loading<Int, Int>(null)
        // A first load with no items shows four LoadingItem placeholders.
        assertEquals(List(4) { LoadingItem::class.java }, first.toAdapterList(throwableMap = toError).map { it.javaClass })

        val page = PagingData.success(listOf(1, 2), 2)
        val more = PagingData.loading(page).toAdapterList(throwableMap = toError)
        assertEquals(listOf(1, 2), more.take(2))
        // Loading beyond an existing page keeps its items and appends a LoadMoreItem row.
        assertTrue(more.last() is LoadMoreItem)

        val failure = IllegalStateException("offline")
        val failed = PagingData.merge(page, PagingData.error(failure)).toAdapterList(throwableMap = toError)
        // The two items plus one ErrorItem holding the original throwable.
        assertEquals(3, failed.size)
        assertEquals(failure, (failed.last() as ErrorItem).uiError.throwable)

        // A settled success maps to its items alone, with no extra rows.
        assertEquals(listOf(1, 2), page.toAdapterList(throwableMap = toError))
    }
}
