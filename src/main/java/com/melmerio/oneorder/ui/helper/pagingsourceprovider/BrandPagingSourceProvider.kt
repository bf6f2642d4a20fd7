package com.melmerio.oneorder.ui.helper.pagingsourceprovider

import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway
import com.melmerio.oneorder.gateways.pagination.BrandPagingSource
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import javax.inject.Inject

class BrandPagingSourceProvider @Inject constructor(
    brandGateway: BrandGateway,
    categoryId: String?,
    searchText: String?,
    branchId: String
) : PagingSourceProvider {

    /**
     * Built once per provider, so every call hands back the same instance; sort is fixed to name
     * and filterByPromoted to false.
     */
    private val brandPagingSource = BrandPagingSource(
        brandGateway = brandGateway,
        categoryId = categoryId,
        searchText = searchText,
        sort = BrandPagingSource.BrandSort.Name,
        filterByPromoted = false,
        branchId = branchId
    )

    override fun providePagingSource(): PagingDataSource<out SelectionNameHolder, String> {
        return brandPagingSource
    }
}
