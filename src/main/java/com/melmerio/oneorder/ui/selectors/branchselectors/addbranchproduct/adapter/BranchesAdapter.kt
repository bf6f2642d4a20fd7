/*
 * Shows BranchSelection items in a RecyclerView using the checkbox row layout. The click listener
 * and a BranchItemCallback are passed to AbstractRecyclerAdapter, and each view holder wraps the
 * view it is handed. Apart from that, this adapter adds no per-position binding of its own.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.adapter

import android.view.View
import android.view.ViewGroup
import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchItemCallback
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter.BranchSelectionCBViewHolder

class BranchesAdapter(clickListener: OnItemClickListener<BranchSelection>):
    AbstractRecyclerAdapter<BranchSelection, BranchSelectionCBViewHolder>(clickListener, BranchItemCallback()) {
    override fun getViewRes(): Int = R.layout.item_branch_selection_checkbox

    override fun onCreateDefaultViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
        view: View
    ) = BranchSelectionCBViewHolder(view)

    override fun onViewHolderBond(
        holder: BranchSelectionCBViewHolder,
        position: Int
    ) {}
}
