/*
 * Tests of the orders flows: the month filter, invoices, the order details screen, cancelling an
 * order and reordering. Before each test opens "my orders" from the profile, it changes the server
 * store's rows to set up its case. Order rows are found by their "Order <id>:" text. Invoice
 * sharing relies on downloadPdf(), which stands in for the download manager, so the test can
 * compare the saved file with the server's PDF bytes.
 */
package com.melmerio.oneorder.jobs

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.NumberPicker
import android.widget.TextView
import com.google.gson.JsonParser
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.stubs.server.Store.str
import com.melmerio.oneorder.ui.checkout.cart.CartFragment
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusFragment
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 41-46: invoices, my orders, order details, cancel and reorder. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    @get:Rule
    val app = AppRun()
    /**
     * A getter, so each use reaches the store of the current server.
     */
    private val store get() = app.server.store()

    /**
     * Takes the last TextView whose text starts with "Order <id>:"; it is null while that order is
     * not listed.
     */
    private fun orderText(id: String) = app.views().filterIsInstance<android.widget.TextView>()
        .lastOrNull { it.text.startsWith("Order $id:") }

    private fun myOrders() {
        app.home()
        app.click(R.id.profileFragment)
        app.waitFor("profile") { app.has(R.id.f_a_layout_orders) }
        app.click(R.id.f_a_layout_orders)
        // Upcoming order 2 showing means the list has loaded.
        app.waitFor("upcoming order 2") { orderText("2") != null }
    }

    private fun clickOrder(id: String, button: Int? = null) {
        val text = orderText(id)!!.text.toString()
        // With no button it taps the row's text; otherwise it taps that button inside the row that
        // holds the text.
        if (button == null) app.clickText(text) else app.clickIn(text, button)
    }

    @Test
    fun `job 43 - my orders, upcoming and previous of this month, and of a month picked`() {
        // Order 3 was delivered on the first of last month at midnight.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(get(Calendar.YEAR), get(Calendar.MONTH), 1, 0, 0, 0) }
        // Written with its zone offset, so the app reads the same instant in the test's time zone.
        store.get("orders", "3").addProperty("scheduled_for", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).format(lastMonth.time))
        myOrders()
        app.waitFor("previous order 1") { orderText("1") != null }
        // Order 3 is now dated last month, so this month's list leaves it out.
        assertTrue(orderText("3") == null)

        app.click(R.id.i_of_layout_month)
        app.waitFor("month picker") { app.has(R.id.f_mp_np_months) }
        // Calendar.MONTH is zero-based (January is 0), and the value goes to the picker unchanged.
        for ((picker, value) in listOf(R.id.f_mp_np_years to lastMonth.get(Calendar.YEAR), R.id.f_mp_np_months to lastMonth.get(Calendar.MONTH))) {
            val numbers = app.view<NumberPicker>(picker)
            // Calls the picker's listener directly with the old and new values, instead of
            // scrolling the picker.
            shadowOf(numbers).onValueChangeListener.onValueChange(numbers, numbers.value, value)
        }
        app.click(R.id.f_mp_tv_apply)
        app.waitFor("last month's order 3") { orderText("3") != null }
        assertTrue(orderText("1") == null)
    }

    @Test
    fun `jobs 41 and 42 - a previous order's invoice, its lines and totals, its PDF shared, then its return invoice`() {
        // A case of milk (line item 1) came back.
        val returnInvoice = store.insert("invoices", JsonParser.parseString("""{"sequential_id": "RET-00001", "type": "order_return", "order": "1", "order_id": "1",
            "currency": "EGP", "subtotal_cents": 24000, "total_cents": 24000, "issued_at": "2026-12-08T10:00:00Z", "_items": {"1": 1}}""").asJsonObject)
        myOrders()
        app.waitFor("previous order 1") { orderText("1") != null }
        clickOrder("1", R.id.i_po_btn_view_invoice)
        app.waitForText("Invoice #INV-00001")
        app.waitForText(CartJobsTest.MILK)
        app.waitForText("EGP 993.00")
        app.waitForText("12 26th of July St, Zamalek, Cairo, Egypt")

        app.click(R.id.f_i_iv_share)
        // Plays the first download request, index 0, which the share just queued.
        downloadPdf()
        val chooser = shadowOf(app.activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("1.pdf", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
        val pdf = File(app.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "1.pdf")
        // The saved file must match the server's PDF byte for byte.
        assertArrayEquals(URL(app.server.baseUrl() + "invoices/1.pdf").readBytes(), pdf.readBytes())

        // The order's return invoice: a tap on the invoice's header offers both, and switches.
        val sale = app.activity.getString(R.string.invoice_hash_x, "INV-00001")
        app.clickText(sale)
        app.waitForText(app.activity.getString(R.string.return_invoice_x, "RET-00001"))
        app.clickText(app.activity.getString(R.string.return_invoice_x, "RET-00001"))
        app.waitFor("the return invoice") { app.findText(sale) == null && app.findText(CartJobsTest.MILK) != null }
        app.waitForText("EGP 240.00")
        app.waitForText(app.activity.getString(R.string.issued_on_x, "Tue, Dec 08, 2026"))
        assertTrue("share offered", app.has(R.id.f_i_iv_share))
        // Share now sends the return invoice's PDF, not the one fetched before the switch.
        app.click(R.id.f_i_iv_share)
        // The switch queues a second request, so this plays the request at index 1.
        downloadPdf(1)
        val shared = shadowOf(app.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment!!
        // The PDF is fetched by the return invoice's own id, which the insert assigned.
        assertArrayEquals(URL(app.server.baseUrl() + "invoices/" + str(returnInvoice, "id") + ".pdf").readBytes(),
            File(app.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), shared).readBytes())
        // Tapping the invoice number on the return invoice offers the sale invoice again, and
        // choosing it switches back.
        app.clickText(app.view<TextView>(R.id.i_iod_tv_invoice_number).text.toString())
        app.waitForText(app.activity.getString(R.string.invoice_x, "INV-00001"))
        app.clickText(app.activity.getString(R.string.invoice_x, "INV-00001"))
        app.waitForText(sale)
    }

    /** Plays the DownloadManager, which downloads nothing under Robolectric: fetches the request's URL to its file. */
    private fun downloadPdf(id: Long = 0) {
        val manager = shadowOf(app.activity.getSystemService(DownloadManager::class.java))
        // Polls until the request at this index exists: index 0 waits for one request, index 1
        // waits for two.
        app.waitFor("download") { manager.requestCount.toLong() == id + 1 }
        val request = manager.getRequest(id)
        val shadow = shadowOf(request)
        // Creates the destination's folder, then writes the bytes fetched from the request's URL.
        File(shadow.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(shadow.uri.toString()).readBytes())
        shadow.status = DownloadManager.STATUS_SUCCESSFUL
        // The completion broadcast carries the request's id, so the app can match it to its own
        // download.
        app.activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        app.idle(1000)
    }

    @Test
    fun `jobs 44 and 45 - an upcoming order's details, then cancel it`() {
        myOrders()
        clickOrder("2")
        app.waitFor("details") { app.screen() is OrderStatusFragment }
        app.waitForText(CartJobsTest.WATER)
        app.waitForText("Cash on delivery")

        app.click(R.id.f_cof_btn_cancel_order)
        app.clickText(app.activity.getString(R.string.cancel_order))
        // Checks that the cancel reached the store, not only the screen.
        app.waitFor("canceled") { str(store.get("orders", "2"), "shipment_status") == "canceled" }
        app.waitFor("reorder offered") { app.has(R.id.f_cof_btn_reorder) }
        // The summary at the end labels its amounts, and counts no items outside the cart.
        app.view<androidx.recyclerview.widget.RecyclerView>(R.id.f_os_rv_details).run { scrollToPosition(adapter!!.itemCount - 1) }
        // The joined screen text must end with the three labelled amounts in this order, and no
        // text may end in " items".
        app.waitForText("Subtotal").texts().let { assertTrue(it.joinToString(" ").contains(Regex("Subtotal EGP \\S+ Vat EGP \\S+ Total EGP \\S+$")) && it.none { t -> t.endsWith(" items") }) }
    }

    @Test
    fun `job 46 - reorder a previous order, asked first when a cart exists`() {
        // A cart that already holds product "5" makes the reorder ask first.
        app.cartWith("5" to 2.0)
        myOrders()
        app.waitFor("previous order 1") { orderText("1") != null }
        clickOrder("1", R.id.i_po_btn_reorder)
        app.waitForText(app.activity.getString(R.string.new_order_question))
        app.clickText(app.activity.getString(R.string.yes))

        app.waitFor("cart") { app.screen() is CartFragment }
        app.waitForText(CartJobsTest.CHEESE)
        // After the answer, the cart holds only order 1's products, and "5" is gone.
        assertEquals(setOf("1", "3"), app.cartItems().keys)
    }
}
