/*
 * Subclasses supply the starting page key and suspend-load any page into PagingData.
 */
package com.lorlerex.utils.pager

abstract class PagingDataSource<ItemType, PageType> {

    abstract fun firstPage(): PageType

    abstract suspend fun load(page: PageType): PagingData<ItemType, PageType>
}
