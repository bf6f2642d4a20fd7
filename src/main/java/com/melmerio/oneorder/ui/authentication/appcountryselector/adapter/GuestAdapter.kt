/*
 * Shows a list of selectable countries plus a hint row on top of a load-more base adapter, with
 * shimmer rows while loading and an error row on failure. The class of each item picks a view
 * type, and that view type picks both the layout and the holder. All three mappings must change
 * together when a row kind is added. GuestAdapterCallback decides how list updates are diffed.
 */
package com.melmerio.oneorder.ui.authentication.appcountryselector.adapter

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.authentication.appcountryselector.adapter.models.HintTextItem
import com.melmerio.oneorder.ui.authentication.signup.models.SignUpCountrySelection

class GuestAdapter(
    private val onCountryClickListener: OnItemClickListener<Any>,
    onErrorItemClicked: OnItemClickListener<ErrorItem>
) :
    LoadMoreAdapter<Any, BaseViewHolder<Any>>(
        GuestAdapterCallback(),
        null,
        onErrorItemClicked
    ) {

    /**
     * These are the codes for country rows and hint rows. getOtherItemType returns them, and
     * getItemLayoutRes and generateDefaultViewHolder read them back.
     */
    companion object {
        const val VIEW_TYPE_COUNTRY = 0
        const val VIEW_TYPE_HINT = 1
    }

    override fun getLoadingItemRes() = R.layout.item_country_shimmer

    override fun getLoadingMoreItemRes() = R.layout.item_country_shimmer

    override fun getErrorItemRes() = R.layout.item_error

    /**
     * Any item that is neither a SignUpCountrySelection nor a HintTextItem throws here, so a
     * submitted list may hold only these two kinds.
     */
    override fun getOtherItemType(position: Int) = when (val item = getItem(position)) {
        is SignUpCountrySelection -> VIEW_TYPE_COUNTRY
        is HintTextItem -> VIEW_TYPE_HINT
        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun getItemLayoutRes(viewType: Int) = when (viewType) {
        VIEW_TYPE_COUNTRY -> R.layout.guest_country_selection_item
        VIEW_TYPE_HINT -> R.layout.guest_hint_item
        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun generateErrorViewHolder(view: View) = ErrorViewHolder(view)

    override fun generateDefaultViewHolder(
        view: View,
        viewType: Int
    ) = when (viewType) {
        VIEW_TYPE_COUNTRY -> GuestCountryViewHolder(view, onCountryClickListener)
        VIEW_TYPE_HINT -> EmptyViewHolder(view)
        else -> throw IllegalArgumentException("Invalid view type")
    }

}
