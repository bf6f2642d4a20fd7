/*
 * Diffs a mixed list of AccountSelection, SingleSelectionObject and MultiSelectionObject items for
 * a ListAdapter. Items of different classes never match. Accounts are identified by accountName,
 * and both branch wrappers by branch id. The content checks then add the selection state, and for
 * branches they also require equal branchSelection objects plus matching branch fields.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.models.MultiSelectionObject
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.models.SingleSelectionObject
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter.AccountSelection

class AdminBranchItemReportCallback : DiffUtil.ItemCallback<Any>() {
  /**
   * Identity ignores the wrapper class's contents but not the class itself: a
   * SingleSelectionObject and a MultiSelectionObject for branch id 5 count as different items, so
   * a row that changes mode is removed and inserted rather than updated.
   */
  override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
    return (oldItem is AccountSelection && newItem is AccountSelection
            && oldItem.accountName == newItem.accountName)
            || (oldItem is SingleSelectionObject && newItem is SingleSelectionObject
            && oldItem.branchSelection.branch.id == newItem.branchSelection.branch.id)
            || (oldItem is MultiSelectionObject && newItem is MultiSelectionObject
            && oldItem.branchSelection.branch.id == newItem.branchSelection.branch.id)
  }

  /**
   * Each helper checks both classes first, so at most one of them can be true for a pair, and a
   * pair of different classes yields false.
   */
  override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
    return isSameAccount(oldItem, newItem)
            || isSameMultiSelectionBranch(oldItem, newItem)
            || isSameSingleSelectionBranch(oldItem, newItem)
  }

  /**
   * Only isSelected is compared beyond the identifying accountName, so an account row is redrawn
   * just when its selection flips.
   */
  private fun isSameAccount(oldItem: Any, newItem: Any): Boolean =
          oldItem is AccountSelection && newItem is AccountSelection
          && oldItem.accountName == newItem.accountName
          && oldItem.isSelected == newItem.isSelected

  /**
   * Requires branchSelection to be equal by equals(), and then also compares name, accountName,
   * id, accountId and isSelected one by one, so every listed field has to match.
   */
  private fun isSameSingleSelectionBranch(oldItem: Any, newItem: Any) =
    oldItem is SingleSelectionObject && newItem is SingleSelectionObject
    && oldItem.branchSelection == newItem.branchSelection
    && oldItem.branchSelection.branch.name == newItem.branchSelection.branch.name
    && oldItem.branchSelection.branch.accountName == newItem.branchSelection.branch.accountName
    && oldItem.branchSelection.branch.id == newItem.branchSelection.branch.id
    && oldItem.branchSelection.branch.accountId == newItem.branchSelection.branch.accountId
    && oldItem.branchSelection.isSelected == newItem.branchSelection.isSelected

  /**
   * Uses the same checks as the single-selection helper, only for MultiSelectionObject pairs.
   */
  private fun isSameMultiSelectionBranch(oldItem: Any, newItem: Any): Boolean =
    oldItem is MultiSelectionObject && newItem is MultiSelectionObject
    && oldItem.branchSelection == newItem.branchSelection
    && oldItem.branchSelection.branch.id == newItem.branchSelection.branch.id
    && oldItem.branchSelection.branch.accountId == newItem.branchSelection.branch.accountId
    && oldItem.branchSelection.branch.name == newItem.branchSelection.branch.name
    && oldItem.branchSelection.branch.accountName == newItem.branchSelection.branch.accountName
    && oldItem.branchSelection.isSelected == newItem.branchSelection.isSelected

}
