/*
 * Exercises checkout from a filled cart, through the date and payment pickers, to the order
 * confirmation, checking each result on screen and in the stub server's store. checkout fills a
 * branch's cart, signs in if asked, and walks through the cart and complete-your-cart screens to
 * the date screen. pickDate, pickPayment and payOnPage then act on that screen, so they need
 * checkout to run first. Card payments are played by reading the payment page's HTML over HTTP and
 * passing the gateway's redirect target to the web view's client, since nothing is rendered here.
 * placedOrder tells a new order apart from the pending order the store already holds.
 */
package com.melmerio.oneorder.jobs

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.stubs.server.Store.num
import com.melmerio.oneorder.stubs.server.Store.str
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusFragment
import com.melmerio.oneorder.ui.checkout.dateselection.SelectDateFragment
import com.melmerio.oneorder.ui.selectors.deliverydateselector.DateSelectionObject
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.Calendar
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 37-40: checkout, payment methods, paying by card and the order confirmation. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {
    @get:Rule
    val app = AppRun()
    /**
     * Read on every use, so it always reflects the current run's server.
     */
    private val store get() = app.server.store()

    /** The cart of branch 1 (2 cases of milk, 480 EGP), or of the user [signIn] signs in, at checkout. */
    private fun checkout(branch: String = "1", signIn: () -> Unit = { app.home() }) {
        // The cart is seeded before sign-in, so the signed-in user finds it already filled.
        app.cartWith("1" to 2.0, branch = branch)
        // Guests go home by default; the UAE test passes its own sign-in here.
        signIn()
        app.openCart()
        app.waitForText(CartJobsTest.MILK)
        app.click(R.id.f_c_btn_proceed)
        app.waitFor("complete your cart") { app.has(R.id.f_cyc_btn_continue) }
        app.click(R.id.f_cyc_btn_continue)
        // The checkout screen counts as ready only once its payment method row exists, not just
        // when the fragment is shown.
        app.waitFor("checkout") { app.screen() is SelectDateFragment && app.has(R.id.f_sd_layout_payment_method) }
    }

    /** Picks the first delivery day the branch takes; returns its day of month. */
    private fun pickDate(): String {
        app.click(R.id.f_sd_layout_date_selection)
        return pickShownDate()
    }

    private fun pickShownDate(): String {
        // The date list fills in after it opens; rows are the adapter's objects, not views.
        app.waitFor("delivery dates") { app.rows(R.id.f_dds_rv_delivery_dates).isNotEmpty() }
        // More than one date cell shares a row, so the dates are laid out side by side.
        assertTrue("days side by side", app.sideBySide(R.id.i_pns_weight) > 1)
        // The first day the branch takes that holds no pending order yet (the stand-in's order 2 is 3 days ahead).
        val taken = store.all("orders").filter { str(it, "shipment_status") == "pending" }.mapNotNull { str(it, "scheduled_for")?.take(10) }
        // Picks the first enabled day that no pending order already uses; fails if there is none.
        val day = app.rows(R.id.f_dds_rv_delivery_dates)
            .first { (it as DateSelectionObject).isEnabled && String.format("%tF", it.calendar) !in taken } as DateSelectionObject
        // Clicks the row holding that very object, compared by reference.
        app.clickRow(R.id.f_dds_rv_delivery_dates) { it === day }
        app.click(R.id.f_dds_btn_confirm)
        // Returns the day of month as text, which callers compare with the order's scheduled date.
        return day.calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    private fun pickPayment(name: String) {
        app.click(R.id.f_sd_layout_payment_method)
        app.waitForText(name)
        app.clickText(name)
        app.click(R.id.f_pm_btn_select)
    }

    /**
     * Null until a new pending order exists; order "2" is excluded because it is already pending
     * before the test.
     */
    private fun placedOrder() = store.all("orders").lastOrNull { str(it, "shipment_status") == "pending" && str(it, "id") != "2" }

    @Test
    fun `jobs 37 and 40 - place the order on a day, cash, with the wallet, see the confirmation`() {
        checkout()
        // Joins all texts, so the three labels must appear in this order, each followed by one
        // value without spaces.
        app.waitFor("the summary's labelled amounts") { app.texts().joinToString(" ").contains(Regex("Subtotal \\S+ Vat \\S+ Total \\S+")) }
        val day = pickDate()
        pickPayment("Cash on delivery")
        app.click(R.id.f_sd_cb_wallet)
        app.click(R.id.f_sd_btn_checkout)

        app.waitFor("confirmation") { app.screen() is OrderStatusFragment }
        val order = placedOrder()!!
        // Characters 8 to 10 of the ISO scheduled time are the day of month, compared with the
        // picked day.
        assertEquals(day.toInt(), str(order, "scheduled_for").substring(8, 10).toInt())
        assertEquals("CashOnDelivery", str(order, "payment_method_uid"))
        // Paying with the wallet uses up the whole balance of branch 1.
        assertEquals(0, num(store.get("branches", "1"), "wallet_balance_cents"))
        app.waitForText("Shipment 1 of 1")
        // The shipment counts its items and labels its amounts in the parts that its code shows and slides.
        fun wordsIn(id: Int) = app.view<ViewGroup>(id).let { box -> app.views().filter { it.parent === box }.filterIsInstance<TextView>().joinToString(" ") { it.text } }
        assertTrue(wordsIn(R.id.i_ltoss_layout_items_number).endsWith(" items") && wordsIn(R.id.i_ltoss_layout_order_summary).matches(Regex("Subtotal .+ Vat .+ Total .+")))

        app.click(R.id.f_os_btn_continue_shopping)
        app.waitFor("home") { app.has(R.id.f_h_layout_cart) }
    }

    @Test
    fun `job 37 - a missing date or payment method is asked for, server refusals are shown`() {
        checkout()
        app.click(R.id.f_sd_btn_checkout)
        app.waitForText(app.activity.getString(R.string.delivery_date_is_missing))
        // The missing-date message offers a select action that reopens the date list, so
        // pickShownDate is used without a further click.
        app.clickText(app.activity.getString(R.string.select))
        pickShownDate()

        app.click(R.id.f_sd_btn_checkout)
        app.waitForText(app.activity.getString(R.string.payment_method_is_missing))
        app.clickText(app.activity.getString(R.string.select))
        app.waitForText("Credit line")
        // This payment option must not be offered in this country's app.
        assertFalse(app.has(R.id.cl_flap_kap_blue_screen)) // FlapKap is offered in the UAE app only
        app.clickText("Credit line")
        app.click(R.id.f_pm_btn_select)

        // The limit is set after the method is chosen, so the refusal comes from the server when
        // the order is placed.
        store.get("customers", "1").addProperty("available_limit_cents", 100)
        app.click(R.id.f_sd_btn_checkout)
        app.waitForText("Your credit line doesn't cover this order")
        // A refused order leaves no new pending order behind.
        assertTrue(placedOrder() == null)
    }

    @Test
    fun `job 37 - a second order for the same day is merged into the first when asked`() {
        checkout()
        val day = pickDate().toInt()
        pickPayment("Cash on delivery")
        val sameDay = store.get("orders", "2")
        // Walks forward from today in UTC to the next date with the picked day of month; a pick of
        // 3 on the 30th lands on the 3rd of next month.
        val date = generateSequence(LocalDate.now(ZoneOffset.UTC)) { it.plusDays(1) }.first { it.dayOfMonth == day }
        // Moves order "2" to the chosen day, so placing this order hits the same-day question.
        sameDay.addProperty("scheduled_for", "${date}T00:00:00+0000")
        app.click(R.id.f_sd_btn_checkout)
        app.waitForText("You already have an order for this day. Add these items to it or place a separate order?")
        app.clickText(app.activity.getString(R.string.merge_orders))
        // Merged means order "2" now holds a line item for product "1", the cart's milk.
        app.waitFor("merged") { store.where("line_items", "order", "2").any { str(it, "product") == "1" } }
        // No order is left in cart status after the merge.
        assertTrue(store.where("orders", "status", "cart").isEmpty())
        assertEquals("pending", str(sameDay, "shipment_status"))
    }

    @Test
    fun `jobs 38 and 39 - add a card on its page, pay the order with it, the order is placed`() {
        checkout()
        pickDate()
        app.click(R.id.f_sd_layout_payment_method)
        app.waitFor("add card") { app.has(R.id.i_pac_btn_add_new_card) }
        app.click(R.id.i_pac_btn_add_new_card)
        // The first page run saves the card; the second, after checkout, pays the order.
        payOnPage(true)
        app.waitForText(app.activity.getString(R.string.credit_card_digits, "1111"))
        // Customer "1" then owns two cards: the one already stored and the new one.
        assertEquals(2, store.where("credit_cards", "customer", "1").size)

        app.clickText(app.activity.getString(R.string.credit_card_digits, "1111"))
        app.click(R.id.f_pm_btn_select)
        app.click(R.id.f_sd_btn_checkout)
        payOnPage(true)

        app.waitFor("confirmation") { app.screen() is OrderStatusFragment }
        val order = placedOrder()!!
        assertEquals("OnlineCard", str(order, "payment_method_uid"))
        // single fails unless the order has exactly one payment.
        assertEquals("completed", str(store.where("payments", "_order", str(order, "id")).single(), "status"))
        // Its details, opened from my orders, name its card, not post paid.
        app.restart().click(R.id.profileFragment).waitFor("profile") { app.has(R.id.f_a_layout_orders) }.click(R.id.f_a_layout_orders)
        // A lambda, so each call reads the texts again until the order's row appears.
        val title = { app.texts().firstOrNull { it.startsWith("Order ${str(order, "id")}:") } }
        app.waitFor("the order") { title() != null }.clickText(title()!!)
        app.waitFor("details") { app.screen() is OrderStatusFragment }
        app.waitForText(app.activity.getString(R.string.credit_card_digits, "1111"))
    }

    @Test
    fun `job 38 - a customer of the UAE app is offered FlapKap, which opens its store page`() {
        // Branch "3" belongs to the user signed in here, in the UAE app.
        checkout("3") { app.signIn("karim@gulf-kitchens.example", "Secret#456", "United Arab Emirates") }
        app.click(R.id.f_sd_layout_payment_method)
        app.waitFor("FlapKap") { app.has(R.id.cl_flap_kap_blue_screen) }
        app.click(R.id.cl_flap_kap_blue_screen)
        // The click opens the partner app's page through a market: URI rather than a web link.
        assertEquals("market://details?id=com.flapkap.app", shadowOf(app.activity).nextStartedActivity.dataString)
    }

    @Test
    fun `job 39 - a card payment that fails leaves the order in the cart`() {
        checkout()
        pickDate()
        pickPayment(app.activity.getString(R.string.credit_card_digits, "4242"))
        app.click(R.id.f_sd_btn_checkout)
        // The cancel link is followed, so the gateway reports a failed payment.
        payOnPage(false)
        assertTrue(app.screen() !is OrderStatusFragment)
        // The latest payment record in the store holds the failure.
        assertEquals("failed", str(store.all("payments").last(), "status"))
        assertTrue(placedOrder() == null)
    }

    /**
     * Plays the web view, which loads no page under Robolectric: opens the page it was given,
     * follows its pay or cancel link and reports the page the gateway sends it to.
     */
    private fun payOnPage(pay: Boolean) {
        app.waitFor("payment page") { app.has(R.id.f_pwv_web_view) }
        val web = app.view<WebView>(R.id.f_pwv_web_view)
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        // Takes the href of the link whose id is pay or cancel; the match is required, so a page
        // without it ends the test.
        val link = Regex("id=\"${if (pay) "pay" else "cancel"}\" href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val connection = URL(link).openConnection() as HttpURLConnection
        // Redirects are not followed, so the gateway's target stays readable in the Location
        // header.
        connection.instanceFollowRedirects = false
        val next = connection.getHeaderField("Location")
        // Starting that page on the client is what the app reacts to, as if the web view had gone
        // there itself.
        shadowOf(web).webViewClient.onPageStarted(web, next, null)
        // Lets the app's work after the redirect finish before the caller checks the result.
        app.idle(1000)
    }
}
