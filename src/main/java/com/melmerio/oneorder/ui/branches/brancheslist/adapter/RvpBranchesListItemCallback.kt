/*
 * Tells the list how two entries compare. areSameDataTypeItem decides whether two entries are the
 * same item, and areDataTypeContentsTheSame decides whether its shown content changed. Branches
 * are matched by id, while account selector and empty-state entries each count as a single item
 * regardless of content.
 */
package com.melmerio.oneorder.ui.branches.brancheslist.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.branches.brancheslist.adapter.models.AccountSelectorItem
import com.melmerio.oneorder.ui.branches.brancheslist.adapter.models.EmptyBranchesItem
import com.melmerio.oneorder.vo.Branch

class RvpBranchesListItemCallback : LoadingItemCallback() {

    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean {
        // Since && binds tighter than ||, each line stands alone as one type pair. For example, a
        // Branch paired with an AccountSelectorItem gives false.
        return oldItem is Branch && newItem is Branch && oldItem.id == newItem.id
        || oldItem is AccountSelectorItem && newItem is AccountSelectorItem
        || oldItem is EmptyBranchesItem && newItem is EmptyBranchesItem
    }

    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Account selectors are compared with equals, so whatever that equality covers decides
        // whether the row is rebound. Two empty items always match.
        return oldItem is Branch && newItem is Branch && areSameBranch(oldItem, newItem)
        || oldItem is AccountSelectorItem && newItem is AccountSelectorItem && oldItem == newItem
        || oldItem is EmptyBranchesItem && newItem is EmptyBranchesItem
    }

    /**
     * Only these eight values are compared, so a change to any other Branch property does not
     * count as changed. A null address on both sides compares equal.
     */
    private fun areSameBranch(oldItem: Branch, newItem: Branch) = oldItem.id == newItem.id
            && oldItem.name == newItem.name
            && oldItem.accountName== newItem.accountName
            && oldItem.address?.name == newItem.address?.name
            && oldItem.address?.phoneNumber == newItem.address?.phoneNumber
            && oldItem.address?.addressLine1 == newItem.address?.addressLine1
            && oldItem.address?.addressLine2 == newItem.address?.addressLine2
            && oldItem.address?.cityName == newItem.address?.cityName

}
