/*
 * Fetches the customer financing term for the branch's id, or an empty id when there is no branch.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

import com.melmerio.oneorder.vo.Branch

internal suspend fun SelectDateViewModel.fetchPaymentTermBranchInfo(branch: Branch?) = paymentGateway.fetchCustomerFinancingTerm(
    branch?.id ?: ""
)
