/*
 * Shows account headers and branch rows from one mixed list, choosing the layout and view holder
 * by item type. getItemViewType marks AccountSelection items as accounts and anything else as
 * branches. onCreateViewHolder inflates the matching layout and attaches the matching click
 * listener, and onBindViewHolder casts each item back before binding. Branch rows also hide their
 * bottom divider when they close an account's group.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection

class BranchSelectionAdapter(
    private val onBranchClickListener: OnItemClickListener<BranchSelection>,
    private val onAccountClickListener: OnItemClickListener<AccountSelection>
) : ListAdapter<Any, BaseViewHolder<*>>(BranchItemReportCallback()) {

    companion object {
        const val TYPE_ACCOUNT = 0
        const val TYPE_BRANCH = 1
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any item that is not an AccountSelection is treated as a branch row, and
        // onBindViewHolder later casts it to BranchSelection.
        return if (item is AccountSelection) TYPE_ACCOUNT else TYPE_BRANCH
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = createItemView(viewType, parent)
        return if (viewType == TYPE_ACCOUNT) {
            createAccountViewHolder(view)
        } else createBranchViewHolder(view)
    }

    private fun createItemView(viewType: Int, parent: ViewGroup): View {
        val viewId =
            if (viewType == TYPE_ACCOUNT) R.layout.item_account_selection
            else R.layout.item_branch_selection_checkbox
        // attachToRoot is false because the RecyclerView adds the view itself.
        return LayoutInflater.from(parent.context).inflate(viewId, parent, false)
    }

    private fun createAccountViewHolder(view: View): AccountSelectionViewHolder {
        return AccountSelectionViewHolder(view).apply { onItemClickListener = onAccountClickListener }
    }

    private fun createBranchViewHolder(view: View): BranchSelectionCBViewHolder {
        return BranchSelectionCBViewHolder(view).apply { onItemClickListener = onBranchClickListener }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is BranchSelectionCBViewHolder) {
            // A branch is last in its group when it ends the list or the next item is a header;
            // e.g. rows [A, b1, b2, B, b3] hide the divider under b2 and b3. The itemCount check
            // runs first, so getItem is never asked for a position past the end.
            val isLast = position + 1 == itemCount || getItem(position + 1) is AccountSelection
            holder.binding.iBsVBorder.visibility = if (isLast) View.GONE else View.VISIBLE
            holder.bind(getItem(position) as BranchSelection)
        } else if (holder is AccountSelectionViewHolder) {
            holder.bind(getItem(position) as AccountSelection)
        }
    }
}
