/*
 * Checks the financials area reached from the profile tab for digital and post-paid customers:
 * credit lines, saved cards, wallet and post-paid transactions, payments, statements and their
 * exports. Each test signs in through openFinancials and then reads the recycler views' row
 * objects through waitForRows, comparing them with the stub server's store rather than only with
 * screen text. Confirmations are the platform's AlertDialog, read and answered through
 * Robolectric's shadow. Saving a card replays the payment page's redirect. The file also adds
 * AppRun.up, which taps the last view carrying the go-back description.
 */
package com.melmerio.oneorder.jobs

import android.app.AlertDialog
import android.webkit.WebView
import android.widget.NumberPicker
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.financials.FinancialsFragment
import com.melmerio.oneorder.ui.financials.models.AddNewCreditCardObject
import com.melmerio.oneorder.ui.financials.models.DigitalObject
import com.melmerio.oneorder.ui.financials.models.FinancialsPostPaidButton
import com.melmerio.oneorder.ui.financials.models.FinancialsPostPaidButtonMode
import com.melmerio.oneorder.ui.financials.models.PostPaidObject
import com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsFragment
import com.melmerio.oneorder.ui.transactionshistory.WalletTransactionsFragment
import com.melmerio.oneorder.ui.transactionshistory.payments.PaymentsFragment
import com.melmerio.oneorder.ui.transactionshistory.payments.adapter.models.CustomerPaymentObject
import com.melmerio.oneorder.ui.transactionshistory.statement.StatementFragment
import com.melmerio.oneorder.stubs.server.Store
import com.melmerio.oneorder.vo.InvoiceSummary
import com.melmerio.oneorder.vo.customer.Settlement
import com.melmerio.oneorder.vo.payment.CreditCard
import com.melmerio.oneorder.vo.wallet.PostPaidTransaction
import com.melmerio.oneorder.vo.wallet.WalletEvent
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 56-64: financials per customer, cards, transactions, payments, statements and their exports. */
@RunWith(RobolectricTestRunner::class)
class FinancialsJobsTest {
    @get:Rule
    val app = AppRun()

    private val store get() = app.server.store()

    private fun openFinancials(email: String, password: String, country: String? = null) {
        // A null country leaves the choice to signIn; the post-paid tests pass the UAE.
        app.signIn(email, password, country)
        app.click(R.id.profileFragment)
        app.waitFor("profile") { app.has(R.id.f_a_layout_financials) }
        app.click(R.id.f_a_layout_financials)
        app.waitFor("financials") { app.screen() is FinancialsFragment }
    }

    /**
     * The rows are read again after the condition holds, so callers get the list that satisfied
     * it.
     */
    private fun waitForRows(list: Int, what: String, condition: (List<Any>) -> Boolean): List<Any> {
        app.waitFor(what) { condition(app.rows(list)) }
        return app.rows(list)
    }

    private fun dialogMessage(): String {
        // Waits until the latest dialog is showing, since the message is read from that dialog.
        app.waitFor("a dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
    }

    @Test
    fun `job 56 58 a digital customer's financials show its credit line and cards, and a card is deleted`() {
        openFinancials("mona@cafe-nile.example", "Secret#123")

        // The add-card row comes after the cards, so its presence means the card rows have loaded.
        val shown = waitForRows(R.id.f_f_rv_financials, "cards") { rows -> rows.any { it is AddNewCreditCardObject } }
        assertEquals("Cafe Nile", shown.filterIsInstance<DigitalObject>().single().customerInfo?.name)
        // Only the stored card ending 4242 is listed.
        assertEquals(listOf("4242"), shown.filterIsInstance<CreditCard>().map { it.lastDigits })
        app.waitForText("Credit line")

        // Clicks the delete icon inside the card's row, not the row itself.
        app.clickRow(R.id.f_f_rv_financials, R.id.i_ccd_iv_delete) { it is CreditCard }
        // Confirms the deletion dialog with its positive button.
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        waitForRows(R.id.f_f_rv_financials, "no card") { rows -> rows.none { it is CreditCard } && rows.any { it is AddNewCreditCardObject } }
        // The card is gone from the server as well as from the list.
        assertEquals(null, store.find("credit_cards", "1"))
        app.up().waitFor("profile") { app.has(R.id.f_a_layout_financials) }
    }

    @Test
    fun `job 57 a card is authorised through the payment page and saved`() {
        openFinancials("laila@delta-bakery.example", "Secret#789")
        waitForRows(R.id.f_f_rv_financials, "add card") { rows -> rows.any { it is AddNewCreditCardObject } }

        app.clickRow(R.id.f_f_rv_financials, R.id.i_pac_btn_add_new_card) { it is AddNewCreditCardObject }
        app.waitFor("payment page") { app.has(R.id.f_pwv_web_view) }
        // The host's browser: open the page, press Pay, and hand the page the gateway goes on to.
        val webView = app.view<WebView>(R.id.f_pwv_web_view)
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        val pay = Regex("id=\"pay\" href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // Redirects are not followed, so the Location header names the page the gateway sends the
        // browser to.
        val next = (URL(pay).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
            .getHeaderField("Location")
        // Passing that page to the web view's client is what makes the app treat the card as
        // authorised.
        shadowOf(webView).webViewClient.onPageStarted(webView, next, null)
        app.idle(1000)

        // The new card appears beside the one already stored.
        waitForRows(R.id.f_f_rv_financials, "two cards") { rows -> rows.count { it is CreditCard } == 2 }
        // Customer "r1" owns two cards in the store.
        assertEquals(2, store.where("credit_cards", "customer", "r1").size)
        assertEquals(app.activity.getString(R.string.credit_card_added_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `job 59 wallet transactions of a digital customer`() {
        openFinancials("laila@delta-bakery.example", "Secret#789")
        waitForRows(R.id.f_f_rv_financials, "customer") { rows -> rows.any { it is DigitalObject } }

        // The available balance inside the customer's row opens the wallet transactions.
        app.clickRow(R.id.f_f_rv_financials, R.id.l_pci_l_available_balance) { it is DigitalObject }
        app.waitFor("wallet transactions") { app.screen() is WalletTransactionsFragment }
        val events = waitForRows(R.id.f_wt_rv_transactions, "events") { rows -> rows.count { it is WalletEvent } == 2 }
        // The two wallet events carry 5000 and 20000 cents, in this order.
        assertEquals(listOf(5000, 20000), events.filterIsInstance<WalletEvent>().map { it.amountCents })
        app.waitForText("Order r1")
        app.up().waitFor("financials") { app.screen() is FinancialsFragment }
    }

    @Test
    fun `job 56 59 60 a post-paid customer's financials, transactions and payments`() {
        // A settlement without a period start is listed all the same.
        app.server.store().get("settlements", "r2").remove("period_start")
        openFinancials("karim@gulf-kitchens.example", "Secret#456", "United Arab Emirates")
        val shown = waitForRows(R.id.f_f_rv_financials, "post-paid") { rows -> rows.any { it is PostPaidObject } }
        // The due amount is held in cents as a Double.
        assertEquals(56888.0, shown.filterIsInstance<PostPaidObject>().single().customerInfo?.dueAmountCents)
        app.waitForText("Total due")
        // The text right after the label ends with the due amount in units, 56888 cents shown as
        // 568.88.
        app.texts().let { assertTrue(it[it.indexOf("Total due") + 1].endsWith(" 568.88")) }

        app.clickRow(R.id.f_f_rv_financials, R.id.l_pci_l_balance) { it is PostPaidObject }
        app.waitFor("post-paid transactions") { app.screen() is WalletTransactionsFragment }
        val transactions = waitForRows(R.id.f_wt_rv_transactions, "transactions") { rows -> rows.count { it is PostPaidTransaction } == 3 }
            .filterIsInstance<PostPaidTransaction>()
        // The three transactions refer to settlements r1 and r2.
        assertEquals(setOf("r1", "r2"), transactions.mapNotNull { it.settlement?.id }.toSet())
        // Only one transaction carries a payment, PAY-R1.
        assertEquals(listOf("PAY-R1"), transactions.mapNotNull { it.payment?.number })
        app.up()

        waitForRows(R.id.f_f_rv_financials, "buttons") { rows -> rows.any { it is FinancialsPostPaidButton } }
        // Of the post-paid buttons, the one in payments mode is clicked.
        app.clickRow(R.id.f_f_rv_financials, R.id.i_fpb_btn) { it is FinancialsPostPaidButton && it.mode == FinancialsPostPaidButtonMode.PAYMENTS }
        app.waitFor("payments") { app.screen() is PaymentsFragment }
        val payments = waitForRows(R.id.f_p_rv_payments, "payments") { rows -> rows.any { it is CustomerPaymentObject } }
        // The single payment is PAY-R1 for 43776 cents.
        assertEquals(listOf("PAY-R1" to 43776L), payments.filterIsInstance<CustomerPaymentObject>()
            .map { it.paymentObject.number to it.paymentObject.amountCents })
        app.waitFor("the payment's method") { app.texts().any { it.startsWith("Bank transfer on ") } }
        app.up().waitFor("financials") { app.screen() is FinancialsFragment }
    }

    private fun openStatements() {
        openFinancials("karim@gulf-kitchens.example", "Secret#456", "United Arab Emirates")
        waitForRows(R.id.f_f_rv_financials, "buttons") { rows -> rows.any { it is FinancialsPostPaidButton } }
        // The same button row in statements mode opens the statements list.
        app.clickRow(R.id.f_f_rv_financials, R.id.i_fpb_btn) { it is FinancialsPostPaidButton && it.mode == FinancialsPostPaidButtonMode.STATEMENTS }
        app.waitFor("statements") { app.screen() is StatementFragment }
    }

    @Test
    fun `job 61-64 statements, their export, a settlement's invoices by type and their export`() {
        openStatements()
        val statements = waitForRows(R.id.f_wt_rv_transactions, "statements") { rows -> rows.count { it is Settlement } == 2 }
        // The newer settlement r2 is listed before r1.
        assertEquals(listOf("r2", "r1"), statements.filterIsInstance<Settlement>().map { it.id })

        app.click(R.id.f_s_fab_export)
        app.waitFor("export") { app.has(R.id.f_es_btn_export) }
        app.click(R.id.f_es_btn_export)
        // The dialog counts the statements and names the signed-in user's email.
        assertEquals("2 statements will be sent to karim@gulf-kitchens.example", dialogMessage())
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))

        // Opens settlement r2, whose invoices follow.
        app.clickRow(R.id.f_wt_rv_transactions) { it is Settlement && it.id == "r2" }
        app.waitFor("settlement details") { app.screen() is SettlementDetailsFragment }
        waitForRows(R.id.f_sd_rv_invoices, "invoices") { rows -> rows.count { it is InvoiceSummary } == 2 }
        // The returns tab keeps only invoices of type order_return.
        app.click(R.id.tv_return)
        val returns = waitForRows(R.id.f_sd_rv_invoices, "returns") { rows -> rows.count { it is InvoiceSummary } == 1 }
        assertEquals("order_return", returns.filterIsInstance<InvoiceSummary>().single().type)

        app.click(R.id.f_s_fab_export)
        assertEquals("1 invoice will be sent to karim@gulf-kitchens.example", dialogMessage())
        // The export record carries the chosen invoice type as an option.
        assertEquals("order_return", Store.str(store.all("exports").last(), "options[invoice_type]"))
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        app.up().waitFor("statements") { app.screen() is StatementFragment }
        app.up().waitFor("financials") { app.screen() is FinancialsFragment }
    }

    @Test
    fun `a statement export of months without statements shows the server's refusal`() {
        openStatements()
        app.click(R.id.f_s_fab_export)
        app.waitFor("export") { app.has(R.id.f_es_btn_export) }
        app.click(R.id.f_es_layout_select_months)
        // The user turns both month pickers to 2020, before any statement.
        for (field in listOf(R.id.f_es_tv_starting, R.id.f_es_tv_ending)) {
            app.click(field)
            app.waitFor("month picker") { app.has(R.id.f_mp_np_years) }
            val years = app.view<NumberPicker>(R.id.f_mp_np_years)
            // The dialog's listener is called with 2020 as the new value, as a user turn of the
            // year picker would trigger.
            shadowOf(years).onValueChangeListener.onValueChange(years, years.value, 2020)
            app.click(R.id.f_mp_tv_apply)
        }
        app.click(R.id.f_es_btn_export)
        // The server refuses the selection and the dialog shows its message.
        assertEquals("There is no statement to export for this selection", dialogMessage())
        // No export is recorded for the refused selection.
        assertTrue(store.all("exports").isEmpty())
    }
}

/** Taps the shown toolbar's back arrow (its word: "Go back"). */
fun AppRun.up(): AppRun = tap(views().last { it.contentDescription == activity.getString(R.string.go_back) })
