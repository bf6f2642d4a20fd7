package com.melmerio.oneorder.ui.selectors.branchselectors.models

import androidx.recyclerview.widget.DiffUtil

/**
 * Branch rows match by branch id; a changed selection rebinds the row.
 */
class BranchItemCallback : DiffUtil.ItemCallback<BranchSelection>() {
    override fun areItemsTheSame(oldItem: BranchSelection, newItem: BranchSelection): Boolean =
        oldItem.branch.id == newItem.branch.id

    override fun areContentsTheSame(oldItem: BranchSelection, newItem: BranchSelection): Boolean =
        oldItem == newItem
}
