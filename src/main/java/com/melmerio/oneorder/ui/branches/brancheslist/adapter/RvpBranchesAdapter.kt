/*
 * Adapts LoadMoreAdapter to the branches screen, which holds Branch, AccountSelectorItem and
 * EmptyBranchesItem entries. For each position, getOtherItemType maps the item's class to a
 * view-type constant. getItemLayoutRes then maps that constant to a layout, and
 * generateDefaultViewHolder builds the matching holder with the matching listener. Initial loading
 * and load-more rows share one shimmer layout. List diffing is delegated to
 * RvpBranchesListItemCallback.
 */
package com.melmerio.oneorder.ui.branches.brancheslist.adapter

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.branches.brancheslist.adapter.models.AccountSelectorItem
import com.melmerio.oneorder.ui.branches.brancheslist.adapter.models.EmptyBranchesItem
import com.melmerio.oneorder.vo.Branch

class RvpBranchesAdapter(
    private val onEditBranchClickListener: OnItemClickListener<Any>,
    private val onAccountSelectorClickListener: OnItemClickListener<Any>,
    onErrorItemClicked: OnItemClickListener<ErrorItem>
) : LoadMoreAdapter<Any, BaseViewHolder<Any>>(
    RvpBranchesListItemCallback(),
    null,
    onErrorItemClicked,
) {

    override fun getLoadingItemRes() = R.layout.item_rvp_branch_shimmer

    override fun getLoadingMoreItemRes() = R.layout.item_rvp_branch_shimmer

    override fun getErrorItemRes() = R.layout.item_error

    /**
     * Any item of another class throws, so callers may submit only these three item types for data
     * rows.
     */
    override fun getOtherItemType(position: Int): Int {
        return when (getItem(position)) {
            is Branch -> VIEW_TYPE_BRANCH
            is AccountSelectorItem -> VIEW_TYPE_ACCOUNT_SELECTOR
            is EmptyBranchesItem -> VIEW_TYPE_EMPTY_BRANCHES
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * This branch, getOtherItemType and generateDefaultViewHolder must stay in step. A new type
     * needs a constant, a layout and a holder, or one of the IllegalArgumentException branches
     * fires.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_BRANCH -> R.layout.rvp_item_branch
            VIEW_TYPE_ACCOUNT_SELECTOR -> R.layout.branches_kist_account_selector_item
            VIEW_TYPE_EMPTY_BRANCHES -> R.layout.rvp_no_branches
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    override fun generateDefaultViewHolder(
        view: View,
        viewType: Int
    ): BaseViewHolder<Any> = when (viewType) {
        // Edit clicks reach only branch rows, and selector clicks reach only the account selector
        // row.
        VIEW_TYPE_BRANCH -> RvpBranchViewHolder(view, onEditBranchClickListener)
        VIEW_TYPE_ACCOUNT_SELECTOR -> AccountSelectorViewHolder(
            view,
            onAccountSelectorClickListener
        )
        // The empty-state row uses the library holder and gets no click listener.
        VIEW_TYPE_EMPTY_BRANCHES -> EmptyViewHolder(view)
        else -> throw IllegalArgumentException("Invalid view type")
    }

    companion object {
        /**
         * These values are shared by all three when blocks to tie an item class to its layout and
         * holder.
         */
        const val VIEW_TYPE_BRANCH = 0
        const val VIEW_TYPE_ACCOUNT_SELECTOR = 1
        const val VIEW_TYPE_EMPTY_BRANCHES = 2
    }

}
