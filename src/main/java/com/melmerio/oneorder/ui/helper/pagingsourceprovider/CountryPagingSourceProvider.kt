/*
 * Supplies one CountryPagingSource, built from the constructor's gateway, categoryId and
 * searchText, wherever a PagingSourceProvider is expected.
 */
package com.melmerio.oneorder.ui.helper.pagingsourceprovider

import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.CountryGateway
import com.melmerio.oneorder.gateways.pagination.CountryPagingSource
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import javax.inject.Inject

class CountryPagingSourceProvider @Inject constructor(
    countryGateway: CountryGateway,
    categoryId: String?,
    searchText: String?
) : PagingSourceProvider {

    /**
     * Created once at construction, so each providePagingSource call returns this same instance
     * rather than a fresh source with reset state.
     */
    private val countryPagingSource = CountryPagingSource(
        countryGateway = countryGateway,
        categoryId = categoryId,
        searchText = searchText
    )

    override fun providePagingSource(): PagingDataSource<out SelectionNameHolder, String> {
        return countryPagingSource
    }
}
