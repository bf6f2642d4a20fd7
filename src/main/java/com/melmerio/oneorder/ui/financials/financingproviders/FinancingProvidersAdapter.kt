/*
 * Feeds a RecyclerView with a mixed list of FlapKap banners, financing providers, loading
 * placeholders and error rows. getItemViewType maps each item's class to a type constant.
 * onCreateViewHolder uses that constant twice: first to inflate a layout, then to pick the
 * matching holder. onBindViewHolder passes item data only to holders that need it, then sets every
 * card's width. Diffing is handled by FinancingProvidersItemsCallback.
 */
package com.melmerio.oneorder.ui.financials.financingproviders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.checkout.paymentmethods.adapter.FlapKapViewHolder
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.utils.extensions.getScreenWidth
import com.melmerio.oneorder.vo.CustomerPaymentMethod
import timber.log.Timber

/**
 * Items are typed Any, so the view type and each cast depend on the runtime class checks in
 * getItemViewType.
 */
class FinancingProvidersAdapter(
    private val errorClickListener: OnItemClickListener<ErrorItem>,
    private val onFlapKapClickListener: OnItemClickListener<FlapKap>
) : ListAdapter<Any, BaseViewHolder<*>>(FinancingProvidersItemsCallback()) {

    /**
     * The same constants drive both selectView and selectViewHolder, so a new type must be added
     * to both when branches.
     */
    companion object {
        private const val TYPE_FLAP_KAP_BANNER = 0
        private const val TYPE_FINANCING_PROVIDER = 1
        private const val TYPE_LOADING = 2
        private const val TYPE_ERROR = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = selectView(viewType, parent)
        return selectViewHolder(viewType, view)
    }

    /**
     * Only FinancingProviderItemViewHolder and FlapKapViewHolder instances get item data here.
     * Every holder, loading and error ones included, still gets the width change below.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is FinancingProviderItemViewHolder) {
            val item = getItem(position)
            // The cast is valid because position only maps to this holder when getItemViewType saw
            // a CustomerPaymentMethod.
            holder.bind(item as CustomerPaymentMethod)
        } else if (holder is FlapKapViewHolder) {
            val item = getItem(position)
            holder.bind(item as FlapKap)
        }

        Timber.d("FinancingProvidersAdapter onBindViewHolder: $position")
        // Update the width of the itemView
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            // With one item, the card fills the parent. Otherwise each card is 89% of the screen
            // width, e.g. 1080 px × 0.89 = 961.2, which becomes 961.
            width = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else {
                (holder.itemView.context.getScreenWidth() * 0.89).toInt()
            }
        }
    }

    /**
     * Any class that is not matched, ErrorItem included, falls to TYPE_ERROR.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when {
            item is FlapKap -> TYPE_FLAP_KAP_BANNER
            item is CustomerPaymentMethod -> TYPE_FINANCING_PROVIDER
            item is LoadingItem -> TYPE_LOADING
            else -> TYPE_ERROR
        }
    }

    private fun selectView(viewType: Int, parent: ViewGroup): View {
        val layoutId = when (viewType) {
            TYPE_FLAP_KAP_BANNER -> R.layout.item_flap_kap_billing
            TYPE_FINANCING_PROVIDER -> R.layout.item_financing_provider
            TYPE_LOADING -> R.layout.item_customer_shimmer
            else -> R.layout.item_error
        }

        // attachToRoot is false because the RecyclerView attaches the view itself.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    private fun selectViewHolder(viewType: Int, view: View): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_FLAP_KAP_BANNER -> FlapKapBillingViewHolder(view, onFlapKapClickListener)
            TYPE_FINANCING_PROVIDER -> FinancingProviderItemViewHolder(view)
            TYPE_LOADING -> EmptyViewHolder(view)
            else -> ErrorViewHolder(view, errorClickListener)
        }
    }

}
