/*
 * Pages through brands from the brand gateway. The first page URL is built from an optional
 * category and search text, a sort order, a promoted flag and the branch id. Each load returns one
 * page of brands with the next page URL, or an error result when the fetch throws.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PaginationListObject
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.Brand
import javax.inject.Inject

class BrandPagingSource @Inject constructor(
    private val brandGateway: BrandGateway,
    private val categoryId: String?,
    private val searchText: String?,
    private val sort: BrandSort = BrandSort.Position,
    private val filterByPromoted: Boolean = true,
    private val branchId: String
) : PagingDataSource<Brand, String>() {
    override fun firstPage(): String =
        UrlFactory.brandsUrl(
            categoryId = categoryId,
            searchText = searchText,
            sort = sort,
            filterByPromoted = filterByPromoted,
            branchId = branchId
        )

    override suspend fun load(page: String): PagingData<Brand, String> =
        try {
            val paginationItem: PaginationListObject<Brand> =
                brandGateway.fetchBrands(page ?: firstPage())
            PagingData.success(paginationItem.data, paginationItem.nextPage)
        } catch (e: Throwable) {
            PagingData.error(e)
        }


    /**
     * These are the sort orders a caller can request, with Position as the constructor default;
     * UrlFactory.brandsUrl decides how each appears in the URL.
     */
    enum class BrandSort {
        Name, Position
    }
}
