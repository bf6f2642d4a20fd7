/*
 * Tells the list diff how to match and compare the two row kinds held in one list. Items match
 * when they are the same kind and share an account name or a branch id. Contents match when their
 * displayed fields and selection flag agree.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection

class BranchItemReportCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // An AccountSelection never matches a BranchSelection, so a row that changes kind is
        // handled as a removal plus an insertion.
        return (oldItem is AccountSelection && newItem is AccountSelection && oldItem.accountName == newItem.accountName) ||
                (oldItem is BranchSelection && newItem is BranchSelection && oldItem.branch.id == newItem.branch.id)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return isSameAccount(oldItem, newItem) || isSameBranch(oldItem, newItem)
    }

    private fun isSameAccount(oldItem: Any, newItem: Any): Boolean {
        return oldItem is AccountSelection && newItem is AccountSelection
                && oldItem.accountName == newItem.accountName
                && oldItem.isSelected == newItem.isSelected
    }

    private fun isSameBranch(oldItem: Any, newItem: Any): Boolean {
        return oldItem is BranchSelection && newItem is BranchSelection
                && oldItem.branch.name == newItem.branch.name
                && oldItem.branch.accountName == newItem.branch.accountName
                && oldItem.isSelected == newItem.isSelected
    }
}
