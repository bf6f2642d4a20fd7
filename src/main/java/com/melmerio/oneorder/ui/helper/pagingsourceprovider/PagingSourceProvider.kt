/*
 * Hands out a paging source whose items are SelectionNameHolder subtypes and whose keys are
 * Strings.
 */
package com.melmerio.oneorder.ui.helper.pagingsourceprovider

import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder

interface PagingSourceProvider {
    fun providePagingSource(): PagingDataSource<out SelectionNameHolder, String>
}
