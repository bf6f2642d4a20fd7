package com.melmerio.oneorder

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.FragmentNavigator
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    // Layouts holding custom views whose classes live in packages the build still leaves out
    // (com.melmerio.oneorder: LoadingButtonView, which layout_error brings into many screens,
    // LabeledTextInput, LabeledPasswordTextInput, MaxHeightRecyclerView, NonEditableTextView,
    // NumberProgressBar2, SwipeRevealLayout) or the chart, PIN and OTP views not yet on this branch.
    private val customViewsNotBuilt = setOf(
        "fragment_account_management", "fragment_add_branch_products", "fragment_add_cart_product",
        "fragment_add_new_brand", "fragment_all_orders", "fragment_app_country_selector",
        "fragment_banner_results", "fragment_basic_info", "fragment_cart", "fragment_catalog",
        "fragment_categories_sales", "fragment_category_details", "fragment_category_details_filters",
        "fragment_change_password", "fragment_contact_us", "fragment_create_new_password",
        "fragment_cuisines", "fragment_customer_info", "fragment_edit_email", "fragment_edit_name",
        "fragment_export_statement", "fragment_faqs", "fragment_financials", "fragment_forgot_password",
        "fragment_home_sections", "fragment_invoice", "fragment_login", "fragment_mobile_number",
        "fragment_my_orders", "fragment_my_warehouse", "fragment_onboarding", "fragment_payments",
        "fragment_phone_otp", "fragment_post_paid_transactions_history", "fragment_product_alternatives",
        "fragment_product_details", "fragment_product_quantity_selector", "fragment_products_search",
        "fragment_purchases_report", "fragment_red_bull_send_request", "fragment_report_period_selector",
        "fragment_reports", "fragment_rvp_branches_list", "fragment_rvp_edit_branch",
        "fragment_rvp_generic_selector", "fragment_rvp_map", "fragment_select_date", "fragment_splash",
        "fragment_statement", "fragment_tags_multiple_selection", "fragment_total_completed_orders",
        "fragment_total_purchases_amount", "fragment_update_phone_number", "fragment_update_phone_otp",
        "fragment_validate_password", "fragment_wallet_transactions", "fragment_you_might_also_like",
        "item_admin_orders_next_button", "item_categories_bar_chart", "item_categories_pie_chart",
        "item_dashboard_category_percentage", "item_dashboard_items_bought", "item_dashboard_rvp_line_chart",
        "item_product_selection", "layout_error", "layout_search_text_list"
    )

    // Their NavHostFragment opens its graph's start destination at once, and those fragment classes
    // are in the excluded com.melmerio.oneorder packages.
    private val navHostsOfExcludedFragments = setOf(
        "activity_main", "fragment_catalog_nav_container", "fragment_check_out", "fragment_home",
        "fragment_home_sections_nav_container", "fragment_phone_verification"
    )

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_OneOrder) }.create().get()

    @Test
    fun everyAppLayoutInflatesWithTheAppTheme() {
        val activity = activity()
        val layouts = R.layout::class.java.fields
            .filter { File("src/main/res/layout/${it.name}.xml").exists() }
        assertTrue(layouts.size > 250)
        for (field in layouts) {
            if (field.name in customViewsNotBuilt || field.name in navHostsOfExcludedFragments) continue
            val view = activity.layoutInflater.inflate(field.getInt(null), FrameLayout(activity), false)
            assertNotNull(field.name, view)
        }
    }

    @Test
    fun everyNavGraphParsesAndHasItsStartDestination() {
        val activity = activity()
        val navController = NavHostController(activity)
        navController.navigatorProvider.addNavigator(
            FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content)
        )
        val graphs = R.xml::class.java.fields.filter { it.name.endsWith("nav_graph") || it.name == "main_nav_graph_xml" }
        assertEquals(8, graphs.size)
        for (field in graphs) {
            val graph = navController.navInflater.inflate(field.getInt(null))
            assertNotNull(field.name, graph.findNode(graph.startDestinationId))
        }
        val main = navController.navInflater.inflate(R.xml.main_nav_graph_xml)
        assertNotNull(main.findNode(R.id.manage_account_nav_graph))
        val checkout = navController.navInflater.inflate(R.xml.checkout_nav_graph)
        assertEquals(R.id.selectDateFragment, checkout.findNode(R.id.cartFragment)!!
            .getAction(R.id.action_cartFragment_to_selectDateFragment)!!.destinationId)
    }
}
