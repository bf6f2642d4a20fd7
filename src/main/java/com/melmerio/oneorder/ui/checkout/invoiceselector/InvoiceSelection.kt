/*
 * Pairs an invoice summary with a selection flag that starts unselected, and is Parcelable so it
 * can pass between Android components.
 */
package com.melmerio.oneorder.ui.checkout.invoiceselector

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.vo.InvoiceSummary
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceSelection(
        val invoice: InvoiceSummary,
        val isSelected: Boolean = false) : Parcelable
