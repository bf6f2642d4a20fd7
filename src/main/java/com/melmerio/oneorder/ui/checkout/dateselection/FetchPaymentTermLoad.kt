/*
 * Loads the branch's payment terms on ioDispatcher, derives the preselected payment from them,
 * publishes both, and can refresh the shipments afterwards.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.vo.Branch
import kotlinx.coroutines.withContext

/**
 * load the shop payment term from the branch
 */
internal suspend fun SelectDateViewModel.fetchPaymentTermLoad(
    status: Status,
    selectedBranch: Branch,
    refreshLineItems: Boolean
) {
    ldBranchDetails.value = Resource.loading(status = status)
    try {
        val branchInfo = withContext(ioDispatcher) { fetchPaymentTermBranchInfo(selectedBranch) }
        // Only the post_paid financing type preselects a post-paid payment in the loaded currency;
        // any other type clears the selection.
        if (branchInfo.financingType == "post_paid") {
            ldPaymentSelection.value =
                PaymentSelection.newPostPaidPaymentSelection(branchInfo, CurrencyUtils.loadCurrency(context))
        } else {
            ldPaymentSelection.value = null
        }
        // Branch details are set to success only after the payment selection is set, and shipments
        // refresh after that; if fetching fails, the earlier payment selection is left as it was.
        ldBranchDetails.value = Resource.success(branchInfo)
        if (refreshLineItems) {
            refreshShipments()
        }
    } catch (t: Throwable) {
        printThrowable(t)
        ldBranchDetails.value = Resource.error(t)
    }

}
