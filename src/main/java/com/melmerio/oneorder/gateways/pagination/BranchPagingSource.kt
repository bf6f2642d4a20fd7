/*
 * Pages through a user's branches. The first page URL is built from the account and user ids, and
 * each load fetches one page from the branch gateway. It returns that page's branches with the
 * next page URL as the following key.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PaginationListObject
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.Branch
import javax.inject.Inject

class BranchPagingSource @Inject constructor(
    private val branchGateway: BranchGateway,
    private val userId: String,
    private val accountId: String?
) : PagingDataSource<Branch, String>() {
    override fun firstPage(): String = UrlFactory.branchesUrl(accountId, userId)
    override suspend fun load(page: String): PagingData<Branch, String> =
        try {
            val paginationList: PaginationListObject<Branch> =
                branchGateway.fetchBranches(page ?: firstPage())
            PagingData.success(paginationList.data, paginationList.nextPage)
        } catch (e: Throwable) {
            PagingData.error(e)
        }


}
