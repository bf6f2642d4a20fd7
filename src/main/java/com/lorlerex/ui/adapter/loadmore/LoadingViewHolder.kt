/*
 * Loading row holder; binding is empty, and LoadMoreAdapter skips bind for it.
 */
package com.lorlerex.ui.adapter.loadmore

import android.view.View
import com.lorlerex.model.LoadingItem
import com.lorlerex.ui.adapter.BaseViewHolder

class LoadingViewHolder(view: View) : BaseViewHolder<LoadingItem>(view) {
    override fun onBindView(itemData: LoadingItem) {

    }
}
