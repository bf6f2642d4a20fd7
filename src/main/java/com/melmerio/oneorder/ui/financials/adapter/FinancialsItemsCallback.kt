/*
 * Tells DiffUtil which rows of the mixed financials list, typed as Any, are the same entry and
 * whether a matched entry's shown content changed. areItemsTheSame pairs rows only of the same
 * type, by customer id, card id or type alone. DiffUtil then asks areContentsTheSame about matched
 * pairs, which uses equals for most types and a field-by-field check for cards.
 */
package com.melmerio.oneorder.ui.financials.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.melmerio.oneorder.ui.financials.adapter.digital.SavedCardTitle
import com.melmerio.oneorder.ui.financials.models.AddNewCreditCardObject
import com.melmerio.oneorder.ui.financials.models.DigitalObject
import com.melmerio.oneorder.ui.financials.models.FinancialsPostPaidButton
import com.melmerio.oneorder.ui.financials.models.FinancingProvidersObject
import com.melmerio.oneorder.ui.financials.models.NoSavedCreditCard
import com.melmerio.oneorder.ui.financials.models.PostPaidObject
import com.melmerio.oneorder.vo.payment.CreditCard

class FinancialsItemsCallback : DiffUtil.ItemCallback<Any>(){
    /**
     * Rows of different types never match. For PostPaidObject and DigitalObject the ids are
     * compared through a nullable chain, so two items whose customerInfo or id are both null count
     * as the same entry. Types with no identity, such as FinancialsPostPaidButton or LoadingItem,
     * match any other instance of the same type, so duplicates of such a type can't be told apart.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {

        if (oldItem is PostPaidObject && newItem is PostPaidObject) {
            if (oldItem.customerInfo?.id ==
                newItem.customerInfo?.id
            ) return true
        }

        if (oldItem is FinancialsPostPaidButton
            && newItem is FinancialsPostPaidButton
        ) {
            return true
        }

        if (oldItem is DigitalObject
            && newItem is DigitalObject) {
            if (oldItem.customerInfo?.id == newItem.customerInfo?.id) return true
        }


        // Cards match by id only, so a card whose details change under the same id is rebound
        // through areContentsTheSame rather than removed and reinserted.
        if ((oldItem is CreditCard
                    && newItem is CreditCard
                    && oldItem.id == newItem.id)
            || (oldItem is AddNewCreditCardObject
                    && newItem is AddNewCreditCardObject)
            || (oldItem is NoSavedCreditCard
                    && newItem is NoSavedCreditCard)
            || (oldItem is SavedCardTitle
                    && newItem is SavedCardTitle)
            || (oldItem is FinancingProvidersObject && newItem is FinancingProvidersObject)
            || (oldItem is ErrorItem && newItem is ErrorItem)
            || (oldItem is LoadingItem && newItem is LoadingItem)
        ) return true


        return false
    }

    /**
     * Only reached for pairs that areItemsTheSame matched, so the type checks mostly restate that.
     * AddNewCreditCardObject, ErrorItem and LoadingItem always report equal content and never
     * produce a change from the diff, while the other row types rely on their equals.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {

        return (oldItem is PostPaidObject
            && newItem is PostPaidObject
            && oldItem == newItem) ||
                (oldItem is FinancialsPostPaidButton
                        && newItem is FinancialsPostPaidButton
                        && oldItem == newItem)


                    || (oldItem is DigitalObject
                && newItem is DigitalObject
                && oldItem == newItem
                    || (oldItem is CreditCard
                && newItem is CreditCard
                && areTheSameCreditCard(oldItem, newItem))
                || (oldItem is AddNewCreditCardObject
                    && newItem is AddNewCreditCardObject)
                || (oldItem is NoSavedCreditCard
                    && newItem is NoSavedCreditCard
                    && oldItem == newItem)
                || (oldItem is SavedCardTitle
                    && newItem is SavedCardTitle
                    && oldItem == newItem)
                    || (oldItem is FinancingProvidersObject && newItem is FinancingProvidersObject && oldItem == newItem)
                || (oldItem is ErrorItem && newItem is ErrorItem)
                    || (oldItem is LoadingItem && newItem is LoadingItem))
    }

    /**
     * Compares six fields in turn and stops at the first difference. Fields not listed, such as
     * the imageRes used by CreditCardViewHolder, are not compared, so a change only there leaves
     * the row unchanged on screen.
     */
    private fun areTheSameCreditCard(oldCard: CreditCard, newCard: CreditCard): Boolean {
        when {
            oldCard.id != newCard.id -> {
                return false
            }

            oldCard.cardType != newCard.cardType -> {
                return false
            }
            oldCard.lastDigits != newCard.lastDigits -> {
                return false
            }
            oldCard.paymentMethodId != newCard.paymentMethodId -> {
                return false
            }
            oldCard.token != newCard.token -> {
                return false
            }
            oldCard.uid != newCard.uid -> {
                return false
            }
            else -> return true
        }
    }


}
