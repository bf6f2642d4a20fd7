/*
 * Holds one order's identifiers, money totals in cents, items, payments and optional nested
 * sub-orders, and derives views that span the order and its sub-orders, such as combined ids, the
 * largest lead time and the payment treated as successful. It writes itself to an Android Parcel
 * field by field and reads itself back through a private constructor, so the two must keep the
 * same field order. It also turns itself into an AdjustLogger event and a flat property map for
 * event logging.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.gateways.eventlogger.adjustLogger.AdjustLogger
import com.melmerio.oneorder.gateways.eventlogger.adjustLogger.ToAdjustLogger
import com.melmerio.oneorder.ui.checkout.dateselection.models.CheckoutMode
import com.melmerio.oneorder.vo.payment.PaymentObject
import java.util.Calendar
import java.util.Date

/**
 * Every property is nullable with a null default, so Cart() builds an empty order; subOrders nests
 * further Cart instances, which the parcel code handles recursively.
 */
data class Cart constructor(
    val id: String? = null,
    val invoiceId: String? = null,
    val shipmentStatus: String? = null,
    val status: String? = null,
    val currency: String? = null,
    val subtotalCents: Int? = null,
    val combinedSubtotalCents: Int? = null,
    val taxTotalCents: Int? = null,
    val combinedTaxTotalCents: Int? = null,
    val totalCents: Int? = null,
    val combinedTotalCents: Int? = null,
    val createdAt: String? = null,
    val scheduledFor: Date? = null,
    val completedAt: String? = null,
    val itemCount: Int? = null,
    val branch: Branch? = null,
    val lineItems: List<LineItem>? = null,
    val payments: List<PaymentObject>? = null,
    val hasInvalidQuantity: Boolean? = null,
    val combinedItemCount: Int? = null,
    val subOrders: List<Cart>? = null,
    val leadTimeInDays: Int? = null,
    val checkoutMode: CheckoutMode? = null,
    val mergeDate: Date? = null
) : Parcelable, ToAdjustLogger {

    /**
     * Sub-orders come first and this order last, e.g. subOrders [A, B] gives [A, B, this]; with
     * null subOrders the list holds only this order, so it is never empty.
     */
    val allOrders get() = subOrders?.plus(this) ?: listOf(this)

    /**
     * Orders with a null id are dropped, so this list can be shorter than allOrders.
     */
    val allOrdersIds get() = allOrders.mapNotNull { it.id }

    /**
     * Recomputed on every read from the current payments list.
     */
    val successfulPayment get() = selectSuccessfulPayment()

    val leadTimeAsCalender: Calendar?
        get() = leadTime

    /**
     * A missing lead time counts as 0, e.g. lead times [2, null, 5] across allOrders give 5.
     */
    val maxLeadTimeInDays: Int
        get() = allOrders.maxOfOrNull { it.leadTimeInDays ?: 0 }
            ?: 0

    /**
     * Takes the first order whose lead time equals the maximum. When every lead time is null or 0
     * the maximum is 0, so the result is null: null never equals 0, and an order holding 0 yields
     * no calendar.
     */
    val maxLeadTime: Calendar?
        get() = allOrders.find { it.leadTimeInDays == maxLeadTimeInDays }
            ?.leadTimeAsCalender

    /**
     * Uses the same null-or-zero test as leadTime, so hasLeadTime is true exactly when leadTime is
     * non-null.
     */
    val hasLeadTime: Boolean
        get() = leadTimeInDays != null && leadTimeInDays != 0

    /**
     * Without a lead time this is the current moment; otherwise it is the current moment plus
     * leadTimeInDays days.
     */
    val firstDayToOrders: Calendar?
        get() = if (hasLeadTime) leadTimeAsCalender else Calendar.getInstance()

    // Prefers a completed or pending payment that is not wallet credit,
    // otherwise one whose amount matches the order total.
    private fun selectSuccessfulPayment(): PaymentObject? = payments
        ?.find { (it.status == "completed" || it.status == "pending") && (it.paymentMethodUid != "WalletCredit") }
        ?: payments?.find {
            (it.status == "completed" || it.status == "pending") &&
                    it.amountCents?.toDouble() == (totalCents ?: 0).toDouble()
        }

    /**
     * Builds a new Calendar from the current time on each read, so two reads can differ by the
     * elapsed time; lead time 3 at 10:00 gives 10:00 three days later.
     */
    private val leadTime: Calendar?
        get() {
            if (leadTimeInDays == null || leadTimeInDays == 0)
                return null
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, leadTimeInDays)
            return calendar
        }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable value is preceded
     * by an int flag, where 0 means null and anything else means the value follows; Kotlin
     * evaluates the arguments left to right, which keeps the flag read ahead of its value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable(Branch::class.java.classLoader),
        if (parcel.readInt() == 0) null else {
            // A list is stored as its size followed by that many parcelables; the !! throws if an
            // element reads back as null.
            val listSize = parcel.readInt()
            val list = ArrayList<LineItem>(listSize)
            for (i in 0 until listSize) {
                list.add(parcel.readParcelable(LineItem::class.java.classLoader)!!)
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            val listSize = parcel.readInt()
            val list = ArrayList<PaymentObject>(listSize)
            for (i in 0 until listSize) {
                list.add(parcel.readParcelable(PaymentObject::class.java.classLoader)!!)
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // Sub-orders are read by calling this constructor recursively, matching writeToParcel,
            // which writes their fields inline rather than through writeParcelable.
            val listSize = parcel.readInt()
            val list = ArrayList<Cart>(listSize)
            for (i in 0 until listSize) {
                list.add(Cart(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else CheckoutMode.valueOf(parcel.readString()!!),
        parcel.readSerializable() as Date?
    )

    /**
     * Any field added, removed or reordered here must be changed identically in the private Parcel
     * constructor, or every later field is read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(invoiceId)
        parcel.writeString(shipmentStatus)
        parcel.writeString(status)
        parcel.writeString(currency)
        if (subtotalCents == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(subtotalCents)
        }
        if (combinedSubtotalCents == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(combinedSubtotalCents)
        }
        if (taxTotalCents == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(taxTotalCents)
        }
        if (combinedTaxTotalCents == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(combinedTaxTotalCents)
        }
        if (totalCents == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(totalCents)
        }
        if (combinedTotalCents == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(combinedTotalCents)
        }
        parcel.writeString(createdAt)
        parcel.writeSerializable(scheduledFor)
        parcel.writeString(completedAt)
        if (itemCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(itemCount)
        }
        // writeParcelable accepts a null branch, and readParcelable then returns null, so branch
        // needs no presence flag.
        parcel.writeParcelable(branch, flags)
        if (lineItems == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(lineItems.size)
            lineItems.forEach { parcel.writeParcelable(it, flags) }
        }
        if (payments == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(payments.size)
            payments.forEach { parcel.writeParcelable(it, flags) }
        }
        if (hasInvalidQuantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after its presence flag, and read back as value !=
            // 0.
            parcel.writeInt(if (hasInvalidQuantity) 1 else 0)
        }
        if (combinedItemCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(combinedItemCount)
        }
        if (subOrders == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(subOrders.size)
            // Written inline with no class header, which is why the reading side calls
            // Cart(parcel) directly instead of readParcelable.
            subOrders.forEach { it.writeToParcel(parcel, flags) }
        }
        if (leadTimeInDays == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(leadTimeInDays)
        }
        if (checkoutMode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum travels by name and is read back with valueOf, which throws if no constant
            // has that name.
            parcel.writeString(checkoutMode.name)
        }
        parcel.writeSerializable(mergeDate)
    }

    override fun describeContents() = 0

    /**
     * Converts cents to whole units as a Float, e.g. 1250 becomes 12.5; a missing id becomes an
     * empty string, and a missing total or item count becomes 0.
     */
    val cartProperties
        get() = mapOf(
            "Order Id" to (id ?: ""),
            "Order Total price" to (totalCents?.let { it / 100F } ?: 0.0F),
            "Order Number of SKUs" to (itemCount ?: 0)
        )

    /**
     * Uses the combined totals and the ids of all orders joined by commas, e.g. sub-order "a" plus
     * this order "b" gives "a,b".
     */
    override fun toAdjustLogger() = AdjustLogger(
        contentName = "cart",
        contentCategory = "cart",
        contentIds = allOrdersIds.joinToString(","),
        contentType = "orders",
        value = combinedTotalCents ?: 0,
        numItems = combinedItemCount ?: 0
    )

    companion object {
        // Copies only the basic scalar fields and replaces scheduledFor. Combined totals, line
        // items, payments, sub-orders, lead time, checkout mode and merge date are left null, and
        // a null cart gives an order whose only set field is scheduledFor.
        fun newInstance(cart: Cart?, scheduledFor: Date?) = Cart(
            id = cart?.id,
            invoiceId = cart?.invoiceId,
            shipmentStatus = cart?.shipmentStatus,
            status = cart?.status,
            currency = cart?.currency,
            subtotalCents = cart?.subtotalCents,
            taxTotalCents = cart?.taxTotalCents,
            totalCents = cart?.totalCents,
            createdAt = cart?.createdAt,
            scheduledFor = scheduledFor,
            completedAt = cart?.completedAt,
            itemCount = cart?.itemCount
        )

        const val S_STATUS_DELIVERED = "delivered"

        const val S_STATUS_CANCELED = "canceled"

        const val STATUS_EDITING = "editing"

        const val STATUS_DELIVERED = "delivered"

        const val STATUS_CANCELED = "canceled"

        const val ERROR_CODE_MERGE = "only_one_order_per_day"

        // Parcelable reading looks this creator up as a static field named CREATOR, which
        // @JvmField provides.
        @JvmField
        val CREATOR: Parcelable.Creator<Cart> = object : Parcelable.Creator<Cart> {
            override fun createFromParcel(parcel: Parcel): Cart = Cart(parcel)
            override fun newArray(size: Int): Array<Cart?> = arrayOfNulls(size)
        }
    }
}
