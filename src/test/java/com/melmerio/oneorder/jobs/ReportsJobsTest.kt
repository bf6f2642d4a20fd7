/*
 * Tests of the reports tab. The digital dashboard rows are built from the month's orders in the
 * store, and the totals asserted here follow from those orders. The tests read the objects bound
 * to each list through app.rows(). They tap rows chosen by type or field to open the detail
 * reports, and then go back up to the dashboard. Filters work through the period and branch
 * selectors, and a post-paid account checks the other dashboard and its link to the financials.
 */
package com.melmerio.oneorder.jobs

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonParser
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasingPercentage
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersPurchasingSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.TopProductVariations
import com.melmerio.oneorder.ui.reports.rvpmodels.TopPurchasedProduct
import com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardFragment
import com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard.PostPaidDashboardFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.ui.selectors.reportperiods.model.DateOptionSelection
import com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusFragment
import com.melmerio.oneorder.ui.financials.FinancialsFragment
import com.melmerio.oneorder.ui.home.homesections.HomeSectionsFragment
import com.melmerio.oneorder.ui.myorders.models.PreviousOrder
import com.melmerio.oneorder.ui.reports.allorders.AllOrdersFragment
import com.melmerio.oneorder.ui.reports.categoryreport.CategoryReportFragment
import com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtFragment
import com.melmerio.oneorder.ui.reports.totalcompletedorders.TotalCompletedOrdersFragment
import com.melmerio.oneorder.ui.reports.totalpurchasesamount.TotalPurchasesAmountFragment
import java.util.Calendar
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 47-55: the reports tab, its dashboards and reports, computed by the stand-in from the
 * orders in data.json (Delta Bakery: today r1 in Heliopolis and r2 in Maadi delivered, r4
 * canceled; the first of last month r3 in Heliopolis. Gulf Kitchens: today r5).
 */
@RunWith(RobolectricTestRunner::class)
class ReportsJobsTest {
    @get:Rule
    val app = AppRun()

    /**
     * The country is passed to sign-in for accounts that need one.
     */
    private fun openReports(email: String, password: String, country: String? = null) {
        app.signIn(email, password, country)
        app.click(R.id.reportsFragment)
    }

    private fun openDigitalDashboard(): List<Any> {
        openReports("laila@delta-bakery.example", "Secret#789")
        app.waitFor("digital dashboard") { app.screen() is DashboardFragment }
        // TopProductVariations is used as the marker that the whole dashboard has loaded.
        return rows(R.id.f_db_rv_dashboard, TopProductVariations::class.java)
    }

    /** The rows a screen hands to its list, once one of the given class is there. */
    private fun rows(list: Int, last: Class<*>): List<Any> {
        // Assigned inside the wait, so the caller gets the list from the poll that passed.
        var rows: List<Any> = emptyList()
        app.waitFor("a ${last.simpleName} row") {
            rows = app.rows(list)
            rows.any { last.isInstance(it) }
        }
        return rows
    }

    /**
     * The ids of the top-product rows, in list order.
     */
    private fun products(list: Int) = app.rows(list).filterIsInstance<TopPurchasedProduct>().map { it.purchasedProduct.id }

    private fun chartValues(chart: Int): List<Float> =
        app.view<LineChart>(chart).data!!.dataSets.first().entries.map { it.y }

    @Test
    fun `job 47-48 a digital customer's reports tab shows the dashboard computed from the month's orders`() {
        val rows = openDigitalDashboard()

        val summary = rows.filterIsInstance<OrdersSummary>().single()
        assertEquals(2, summary.totalCompleteOrders)
        // The two delivered orders come to 99300 + 78720 = 178020 cents, and the canceled order is
        // not counted.
        assertEquals(99300L + 78720L, summary.totalPurchaseAmount())
        // The three products split as in the items-bought test: two new and one repeated.
        assertEquals(PurchasedItemsSummary(3, 1, 2), rows.filterIsInstance<PurchasedItemsSummary>().single())
        // Dairy is 72000 + 51300 = 123300 of 178020 cents, or 69.3 %; beverages are 54720 of
        // 178020, or 30.7 %.
        assertEquals(listOf("Dairy" to 69.3, "Beverages" to 30.7), rows.filterIsInstance<CategoryPurchasingPercentage>()
            .map { it.categoryPurchasing.categoryName to it.percentage })
        // Sorted by amount, highest first. The three amounts add up to 178020, the same as the
        // purchase total.
        assertEquals(listOf("Full cream milk 1 L" to 72000L, "Mineral water 600 ml" to 54720L, "White cheese 500 g" to 51300L),
            rows.filterIsInstance<TopPurchasedProduct>().map { it.purchasedProduct.name to it.purchasedProduct.totalCents })
        val water = rows.filterIsInstance<TopProductVariations>().single().productVariations.single { it.id == "5" }
        // Five waters this period against none in the previous one.
        assertEquals(5.0 to 0.0, water.quantity to water.prevQuantity)
        app.waitForText("2 orders")
    }

    @Test
    fun `job 49 the dashboard is filtered by period and by branch`() {
        openDigitalDashboard()

        app.click(R.id.i_dbf_layout_month)
        // Waits until the period options are listed before tapping one.
        rows(R.id.f_rps_rv_options, DateOptionSelection::class.java)
        app.clickRow(R.id.f_rps_rv_options) { it is DateOptionSelection && it.reportDateOption.uid == "previous_month" }
        app.click(R.id.f_rps_btn_select)
        app.waitFor("last month's orders") {
            // Only r3 was completed last month.
            app.rows(R.id.f_db_rv_dashboard).filterIsInstance<OrdersSummary>().singleOrNull()?.totalCompleteOrders == 1
        }

        app.click(R.id.i_dbf_layout_branches)
        rows(R.id.f_bs_rv_branches, BranchSelection::class.java)
        app.clickRow(R.id.f_bs_rv_branches) { it is BranchSelection && it.branch.name == "Delta Bakery Maadi" }
        app.click(R.id.f_bs_btn_apply)
        // r3 is in the other branch, so filtering to Maadi leaves zero completed orders.
        app.waitFor("no Maadi orders last month") {
            app.rows(R.id.f_db_rv_dashboard).filterIsInstance<OrdersSummary>().singleOrNull()?.totalCompleteOrders == 0
        }
    }

    @Test
    fun `a custom period that starts after it ends is refused with a toast`() {
        openDigitalDashboard()

        app.click(R.id.i_dbf_layout_month)
        rows(R.id.f_rps_rv_options, DateOptionSelection::class.java)
        // The same matcher first selects the custom row and then finds its start field.
        val custom = { row: Any -> row is DateOptionSelection && row.reportDateOption.uid == "custom" }
        app.clickRow(R.id.f_rps_rv_options, match = custom)
        // The custom range ends when the selector opened; today picked as its start is later.
        app.clickRow(R.id.f_rps_rv_options, R.id.i_dprb_tv_starting, custom)
        val today = Calendar.getInstance()
        (ShadowAlertDialog.getLatestAlertDialog() as DatePickerDialog).apply {
            // Sets today as the start and confirms it with the dialog's positive button.
            updateDate(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])
            app.tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        app.idle(500)
        app.click(R.id.f_rps_btn_select)
        // The toast is the only response to the invalid range.
        assertEquals(app.activity.getString(R.string.invalid_date_range_message), ShadowToast.getTextOfLatestToast())
        // The selector stays open after the refusal.
        assertTrue(app.has(R.id.f_rps_btn_select))
    }

    @Test
    @Config(qualifiers = "w411dp-h1500dp") // the order's lines below its header, without scrolling
    fun `job 50 54 completed orders over time, then all the period's orders`() {
        openDigitalDashboard()

        app.clickRow(R.id.f_db_rv_dashboard) { it is OrdersSummary }
        app.waitFor("completed orders report") { app.screen() is TotalCompletedOrdersFragment }
        // Wrapped in runCatching, because the chart has no data until it loads; the daily points
        // must add up to the two completed orders.
        app.waitFor("the orders chart") { runCatching { chartValues(R.id.i_slc_chart).sum() == 2f }.getOrDefault(false) }

        app.click(R.id.f_tco_layout_show_all_orders)
        app.waitFor("all orders") { app.screen() is AllOrdersFragment }
        val orders = rows(R.id.f_ao_rv_orders, PreviousOrder::class.java).filterIsInstance<PreviousOrder>()
        // Canceled r4 and last month's r3 are not listed.
        assertEquals(setOf("r1", "r2"), orders.map { it.order.id }.toSet())

        // Of r2's lines, the water came short: only its line says so. Two pieces of cheese (1 kg, priced by weight) came too.
        app.server.store().get("line_items", "r3").addProperty("quantity", 3)
        // A sold-by-piece line whose delivered quantity equals its ordered quantity, so it shows
        // no short note.
        app.server.store().insert("line_items", JsonParser.parseString("""{"order": "r2", "product": "3", "quantity": 1.0,
            "ordered_quantity": 1.0, "sell_by_piece": true}""").asJsonObject)
        app.clickRow(R.id.f_ao_rv_orders) { it is PreviousOrder && it.order.id == "r2" }
        app.waitFor("order details") { app.screen() is OrderStatusFragment }
        app.waitForText(CartJobsTest.WATER)
        app.waitForText(CartJobsTest.MILK)
        app.waitForText("Cash on delivery")
        app.waitForText("EGP 45.00")
        // Exactly one line carries the short-delivery note.
        assertEquals(listOf("You only received 3"), app.texts().filter { it.startsWith("You only received") })
        // Back from the details returns to the list; up then leads to the report and then to the
        // dashboard.
        app.back().waitFor("all orders") { app.screen() is AllOrdersFragment }
        app.up().waitFor("completed orders report") { app.screen() is TotalCompletedOrdersFragment }
        app.up().waitFor("dashboard") { app.screen() is DashboardFragment }
    }

    @Test
    fun `job 51 purchase amount over time`() {
        openDigitalDashboard()

        app.clickRow(R.id.f_db_rv_dashboard) { it is OrdersPurchasingSummary }
        app.waitFor("purchases report") { app.screen() is TotalPurchasesAmountFragment }
        // The chart is handed amounts in pounds, one point a day.
        app.waitFor("the purchases chart") {
            // 178020 cents divided by 100 is 1780.20 pounds; the 0.01 tolerance absorbs float
            // rounding in the sum.
            runCatching { abs(chartValues(R.id.i_tpa_chart).sum() - (99300 + 78720) / 100f) < 0.01f }.getOrDefault(false)
        }
        app.up().waitFor("dashboard") { app.screen() is DashboardFragment }
    }

    @Test
    fun `job 52 a category's report with its most sold products`() {
        openDigitalDashboard()

        app.clickRow(R.id.f_db_rv_dashboard) { it is CategoryPurchasingPercentage && it.categoryPurchasing.categoryName == "Dairy" }
        app.waitFor("category report") { app.screen() is CategoryReportFragment }
        val products = rows(R.id.f_icr_rv_category_report, TopPurchasedProduct::class.java).filterIsInstance<TopPurchasedProduct>()
        // Only the two dairy products, highest first: 72000 + 51300 = 123300, the dairy total.
        assertEquals(listOf("1" to 72000L, "3" to 51300L), products.map { it.purchasedProduct.id to it.purchasedProduct.totalCents })
        app.up().waitFor("dashboard") { app.screen() is DashboardFragment }
    }

    @Test
    fun `job 53 items bought, new and repeated`() {
        openDigitalDashboard()

        app.clickRow(R.id.f_db_rv_dashboard) { it is PurchasedItemsSummary }
        app.waitFor("items bought") { app.screen() is ItemsBoughtFragment }
        app.click(R.id.f_ib_tab_new_items)
        app.waitFor("new items") {
            // Two new products, water first, then cheese.
            products(R.id.f_ib_rv_items_bought) == listOf("5", "3")
        }
        app.click(R.id.f_ib_tab_repeated_items)
        app.waitFor("repeated items") {
            // Milk is the only repeated product.
            products(R.id.f_ib_rv_items_bought) == listOf("1")
        }
        app.up().waitFor("dashboard") { app.screen() is DashboardFragment }
    }

    @Test
    fun `job 47 55 a post-paid customer's reports tab shows the post-paid dashboard`() {
        openReports("karim@gulf-kitchens.example", "Secret#456", "United Arab Emirates")
        app.waitFor("post-paid dashboard") { app.screen() is PostPaidDashboardFragment }
        val summary = rows(R.id.f_ppd_rv_dashboard, OrdersPurchasingSummary::class.java)
            .filterIsInstance<OrdersPurchasingSummary>().single().ordersSummary
        // A single order of 56888 cents.
        assertEquals(1 to 56888L, summary.totalCompleteOrders to summary.totalPurchaseAmount())

        app.click(R.id.i_dpb_layout_financials_report)
        app.waitFor("financials") { app.screen() is FinancialsFragment }
        app.back().waitFor("back on the post-paid dashboard") { app.screen() is PostPaidDashboardFragment }
        // A second back leaves the reports tab for home.
        app.back().waitFor("home") { app.screen() is HomeSectionsFragment }

        app.click(R.id.reportsFragment)
        // Coming back to the tab opens the post-paid dashboard again.
        app.waitFor("the post-paid dashboard again") { app.screen() is PostPaidDashboardFragment }
    }
}
