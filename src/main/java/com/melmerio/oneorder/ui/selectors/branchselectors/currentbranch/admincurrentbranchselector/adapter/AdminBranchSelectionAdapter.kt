/*
 * Shows one list that mixes account rows, single-choice branch rows and multi-choice branch rows,
 * diffed by AdminBranchItemReportCallback. getItemViewType maps each item's class to a view-type
 * constant. onCreateViewHolder then inflates the matching layout and builds a holder wired to the
 * matching click listener. onBindViewHolder casts the item back according to the holder's class.
 * Any item that is neither a MultiSelectionObject nor an AccountSelection is treated as single
 * selection.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.models.MultiSelectionObject
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.models.SingleSelectionObject
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter.AccountSelection
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.adapter.AccountSelectionViewHolder

class AdminBranchSelectionAdapter(
  private val onSingleSelectionClickListener: OnItemClickListener<SingleSelectionObject>,
  private val onMultiSelectionClickListener: OnItemClickListener<MultiSelectionObject>,
  private val onAccountClickListener: OnItemClickListener<AccountSelection>
)
  : ListAdapter<Any, BaseViewHolder<*>>(
        AdminBranchItemReportCallback()
  ) {

  /**
   * These ids are only compared within this adapter, so they just need to stay distinct.
   */
  companion object {
    const val MULTI_SELECTION = 1
    const val SINGLE_SELECTION = 0
    const val TYPE_ACCOUNT = 2
  }

  /**
   * Every other class falls to SINGLE_SELECTION, and binding then casts the item with as
   * SingleSelectionObject, which throws for any other class.
   */
  override fun getItemViewType(position: Int): Int {
    val data = getItem(position)

    return when(data) {
      is MultiSelectionObject -> MULTI_SELECTION
      is AccountSelection -> TYPE_ACCOUNT
      else -> SINGLE_SELECTION
    }
  }

  /**
   * Inflation and holder creation branch on the same viewType values, so the layout and the holder
   * always agree for a given type.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : BaseViewHolder<*> {
    val inflatedView = createItemView(viewType, parent)
    return when(viewType) {
      MULTI_SELECTION -> createMultiSelectionViewHolder(inflatedView)
      TYPE_ACCOUNT -> createAccountViewHolder(inflatedView)
      else -> createSingleSelectionViewHolder(inflatedView)
    }
  }

  private fun createItemView(viewType: Int, parent: ViewGroup): View {
    val resLayout: Int = when (viewType) {
      MULTI_SELECTION -> R.layout.item_branch_selection_checkbox
      TYPE_ACCOUNT -> R.layout.item_account_selection
      else -> R.layout.item_branch_selection_radio
    }

    return LayoutInflater.from(parent.context)
      .inflate(resLayout, parent, false)
  }

  /**
   * The listener is attached once at creation, and recycling keeps a holder within its view type,
   * so the listener stays right for every item bound to it.
   */
  private fun createAccountViewHolder(view: View): AccountSelectionViewHolder {
    return AccountSelectionViewHolder(view)
      .apply {
        this.onItemClickListener = onAccountClickListener
      }
  }

  private fun createMultiSelectionViewHolder(view: View): MultiSelectionCBViewHolder {
    return MultiSelectionCBViewHolder(view)
      .apply {
        this.onItemClickListener = onMultiSelectionClickListener
      }
  }

  private fun createSingleSelectionViewHolder(view: View) : SingleSelectionViewHolder {
    return SingleSelectionViewHolder(view)
      .apply {
        this.onItemClickListener = onSingleSelectionClickListener
      }
  }

  override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
    if(holder is MultiSelectionCBViewHolder) {
      // A multi-selection row counts as last when it ends the list or the next item is an account
      // row. Example: for [account, multi, multi, account], position 2 is last because index 3 is
      // an account row, and position 1 is not.
      val isLastItem = position + 1 == itemCount || (position + 1 != itemCount && getItem(position + 1) is AccountSelection)
      // The border is set on every bind, so a recycled holder never keeps a stale visibility; it
      // is hidden under the last row of each run.
      holder.binding.iBsVBorder.visibility = if (isLastItem) View.GONE else View.VISIBLE
      holder.bind(getItem(position) as MultiSelectionObject)
    } else if (holder is SingleSelectionViewHolder) {
      holder.bind(getItem(position) as SingleSelectionObject)
    } else if(holder is AccountSelectionViewHolder) {
      holder.bind(getItem(position) as AccountSelection)
    }
  }
}
