/*
 * Supplies the row layout and view holder for a list of BranchSelection items on top of
 * AbstractRecyclerAdapter, handing it the click listener and BranchItemCallback for diffing.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.adapter

import android.view.View
import android.view.ViewGroup

import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchItemCallback
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection

/*
 * Basic RadioButton selection single selection adapter
 * */
class BranchSelectionAdapter(
  clickListener: OnItemClickListener<BranchSelection>
): AbstractRecyclerAdapter<BranchSelection, BranchViewHolder>(
  clickListener, BranchItemCallback()
) {

  /**
   * BranchViewHolder binds its views with ItemBranchSelectionRadioBinding, so this layout must
   * contain the views that binding expects.
   */
  override fun getViewRes(): Int = R.layout.item_branch_selection_radio

  override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int, view: View): BranchViewHolder {
    return BranchViewHolder(view)
  }

  override fun onViewHolderBond(holder: BranchViewHolder, position: Int) {
  }

}
