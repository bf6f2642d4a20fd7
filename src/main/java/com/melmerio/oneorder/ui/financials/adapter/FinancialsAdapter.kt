/*
 * Runs the financials list, which holds items of any class in a ListAdapter with
 * FinancialsItemsCallback. The rows cover postpaid and digital account info, saved cards,
 * financing providers, spacers, loading and error rows. getItemViewType maps each item's class to
 * a TYPE_ constant. onCreateViewHolder turns that constant into a layout through selectView and
 * into a holder through selectViewHolder, and onBindViewHolder casts the item back by holder
 * class. The three mappings must stay in step: a type missing from selectView or selectViewHolder
 * falls to the error layout or holder, and a holder missing from onBindViewHolder is never bound.
 * Each listener is given only to the holders that use it.
 */
package com.melmerio.oneorder.ui.financials.adapter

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
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.ui.financials.adapter.digital.AddNewCreditCardViewHolder
import com.melmerio.oneorder.ui.financials.adapter.digital.CreditCardViewHolder
import com.melmerio.oneorder.ui.financials.adapter.digital.DigitalInfoViewHolder
import com.melmerio.oneorder.ui.financials.adapter.digital.FinancingProvidersViewHolder
import com.melmerio.oneorder.ui.financials.adapter.digital.NoSavedCreditCardViewHolder
import com.melmerio.oneorder.ui.financials.adapter.digital.SavedCardTitle
import com.melmerio.oneorder.ui.financials.adapter.postpaid.FinancialsPostpaidButtonViewHolder
import com.melmerio.oneorder.ui.financials.adapter.postpaid.PostPaidInfoViewHolder
import com.melmerio.oneorder.ui.financials.models.AddNewCreditCardObject
import com.melmerio.oneorder.ui.financials.models.DigitalObject
import com.melmerio.oneorder.ui.financials.models.FinancialsPostPaidButton
import com.melmerio.oneorder.ui.financials.models.FinancingProvidersObject
import com.melmerio.oneorder.ui.financials.models.NoSavedCreditCard
import com.melmerio.oneorder.ui.financials.models.PostPaidObject
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.VerticalSpace
import com.melmerio.oneorder.ui.reports.adapter.postpaid.viewholders.VerticalSpaceViewHolder
import com.melmerio.oneorder.vo.payment.CreditCard

/**
 * Financial fragment(s) Recycler adapter class that handles the logic of displaying or viewing
 * [BaseViewHolder] classes of Views associated with a specific object such as
 * [PostPaidInfoViewHolder], [ErrorViewHolder]
 */
class FinancialsAdapter(
    private val errorClickListener: OnItemClickListener<ErrorItem>,
    private val postPaidSelectAccountClickListener: OnItemClickListener<PostPaidObject>,
    private val digitalSelectAccountClickListener: OnItemClickListener<DigitalObject>,
    private val addNewCardClickListener: OnItemClickListener<AddNewCreditCardObject>,
    private val creditCardClickListener: OnItemClickListener<CreditCard>,
    private val digitalBalanceClickListener: OnItemClickListener<DigitalObject>,
    private val postPaidBalanceClickListener: OnItemClickListener<PostPaidObject>,
    private val postPaidButtonClickListener: OnItemClickListener<FinancialsPostPaidButton>,
    private val onFlapClickListener: OnItemClickListener<FlapKap>,
    private val onFinancingProviderErrorClickListener: OnItemClickListener<ErrorItem>
) : ListAdapter<Any, BaseViewHolder<*>>(FinancialsItemsCallback()) {

    /**
     * Both helpers are keyed by the same viewType, so the inflated layout and the holder built on
     * it belong to the same item kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        selectViewHolder(viewType, selectView(viewType, parent))

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Each cast relies on getItemViewType having chosen this holder for this item's class.
        // Holders not listed here, such as the add-card, title, loading and error rows, get no
        // bind call from this adapter.
        when (holder) {
            is PostPaidInfoViewHolder -> holder.bind(getItem(position) as PostPaidObject)
            is FinancialsPostpaidButtonViewHolder -> holder.bind(getItem(position) as FinancialsPostPaidButton)
            is DigitalInfoViewHolder -> holder.bind(getItem(position) as DigitalObject)
            is CreditCardViewHolder -> holder.bind(getItem(position) as CreditCard)
            is FinancingProvidersViewHolder -> holder.bind(getItem(position) as FinancingProvidersObject)
            is NoSavedCreditCardViewHolder -> holder.bind(getItem(position) as NoSavedCreditCard)
            is VerticalSpaceViewHolder -> holder.bind(getItem(position) as VerticalSpace)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Checks run top to bottom and the first match wins. Anything unmatched, including an
        // ErrorItem, becomes TYPE_ERROR. For example, a LoadingItem gives 10, which selectView
        // maps to the shimmer layout and selectViewHolder to an EmptyViewHolder.
        return when {
            item is PostPaidObject -> TYPE_POST_PAID
            item is FinancialsPostPaidButton -> TYPE_VIEW_BUTTON
            item is DigitalObject -> TYPE_DIGITAL
            item is CreditCard -> TYPE_CREDIT_CARD
            item is AddNewCreditCardObject -> TYPE_ADD_NEW_CARD
            item is NoSavedCreditCard -> TYPE_NO_SAVED_CARD
            item is SavedCardTitle -> TYPE_SAVED_CARDS_TITLE
            item is FinancingProvidersObject -> TYPE_FINANCING_PROVIDERS
            item is VerticalSpace -> TYPE_VERTICAL_SPACE
            item is LoadingItem -> TYPE_LOADING
            else -> TYPE_ERROR
        }
    }

    private fun selectView(viewType: Int, parent: ViewGroup): View {
        // Any viewType outside the listed constants, TYPE_ERROR included, inflates item_error.
        val layoutRes: Int = when (viewType) {
            TYPE_POST_PAID -> R.layout.item_postpaid_customer_info
            TYPE_VIEW_BUTTON -> R.layout.item_financials_postpaid_button
            TYPE_VERTICAL_SPACE -> R.layout.item_vertical_space
            TYPE_DIGITAL -> R.layout.item_digital_customer_info
            TYPE_LOADING -> R.layout.item_customer_shimmer
            TYPE_CREDIT_CARD -> R.layout.item_digital_customer_credit_card
            TYPE_ADD_NEW_CARD -> R.layout.item_add_new_credit_card
            TYPE_NO_SAVED_CARD -> R.layout.item_payment_add_card
            TYPE_SAVED_CARDS_TITLE -> R.layout.item_saved_card_title
            TYPE_FINANCING_PROVIDERS -> R.layout.item_financing_providers
            else -> R.layout.item_error
        }

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so that the layout params from the XML are applied.
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }

    /**
     * The postpaid and digital info rows each take two listeners, one for selecting the account
     * and one for its balance. The financing providers row takes its own error listener, separate
     * from the one used by the general error row.
     */
    private fun selectViewHolder(viewType: Int, view: View): BaseViewHolder<*> =
        when (viewType) {
            TYPE_POST_PAID -> PostPaidInfoViewHolder(
                view,
                postPaidSelectAccountClickListener,
                postPaidBalanceClickListener
            )
            TYPE_VIEW_BUTTON -> FinancialsPostpaidButtonViewHolder(
                view,
                postPaidButtonClickListener
            )
            TYPE_VERTICAL_SPACE -> VerticalSpaceViewHolder(view)
            TYPE_DIGITAL -> DigitalInfoViewHolder(
                view,
                digitalSelectAccountClickListener,
                digitalBalanceClickListener
            )
            TYPE_CREDIT_CARD -> CreditCardViewHolder(view, creditCardClickListener)
            TYPE_ADD_NEW_CARD -> AddNewCreditCardViewHolder(view, addNewCardClickListener)
            TYPE_NO_SAVED_CARD -> NoSavedCreditCardViewHolder(view)
            // The saved-cards title gets a plain EmptyViewHolder, so only its layout is shown with
            // no item data.
            TYPE_SAVED_CARDS_TITLE -> EmptyViewHolder(view)
            TYPE_FINANCING_PROVIDERS -> FinancingProvidersViewHolder(
                view,
                onFinancingProviderErrorClickListener,
                onFlapClickListener
            )
            // Loading rows show the shimmer layout with nothing bound.
            TYPE_LOADING -> EmptyViewHolder(view)
            else -> ErrorViewHolder(view, errorClickListener)
        }

    /**
     * The values only need to be distinct. RecyclerView pools holders by view type, so two item
     * kinds sharing a value would receive each other's holders and fail the casts in
     * onBindViewHolder.
     */
    companion object {
        private const val TYPE_POST_PAID = 0
        private const val TYPE_VIEW_BUTTON = 2
        private const val TYPE_DIGITAL = 4
        private const val TYPE_CREDIT_CARD = 5
        private const val TYPE_ADD_NEW_CARD = 6
        private const val TYPE_NO_SAVED_CARD = 7
        private const val TYPE_SAVED_CARDS_TITLE = 8
        private const val TYPE_FINANCING_PROVIDERS = 9
        private const val TYPE_LOADING = 10
        private const val TYPE_ERROR = 11
        private const val TYPE_VERTICAL_SPACE = 12
    }

}
