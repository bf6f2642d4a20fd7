/*
 * Drives the branches screens through the UI under Robolectric and checks the outcome both on
 * screen and in the stub server's JSON store. Every test first reaches the branches list with
 * branches(), then works a form. It then asserts the toast text and the records the server saved,
 * such as branches, addresses, accounts and their cuisines. The no-brand test edits the store
 * before signing in, because the list is built from that data.
 */
package com.melmerio.oneorder.jobs

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonArray
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.stubs.server.Store
import com.melmerio.oneorder.ui.branches.brancheslist.BranchesListFragment
import com.melmerio.oneorder.ui.home.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 65-67: branches grouped by account (brand), adding and editing a branch, adding a brand. */
@RunWith(RobolectricTestRunner::class)
class BranchJobsTest {
    @get:Rule
    val app = AppRun()

    /**
     * Signs in, then opens profile and then the branches row, waiting at each step because a click
     * needs its view to exist. It finishes once some shown text contains [listed]. The no-brand
     * test passes its empty-list message here, since no branch name appears in that case.
     */
    private fun branches(listed: String = "Cafe Nile Dokki") {
        app.signIn("mona@cafe-nile.example", "Secret#123").waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }
        app.click(R.id.profileFragment).waitFor("profile") { app.screen() is ProfileFragment }
        app.waitFor("branches row") { app.has(R.id.f_a_layout_branches) }
        app.click(R.id.f_a_layout_branches).waitFor("branches") { app.screen() is BranchesListFragment }
        app.waitFor("list") { app.texts().any { it.contains(listed) } }
    }

    /**
     * Matches substrings, so "Cafe Nile" is true for any text containing it, including "Cafe Nile
     * Zamalek".
     */
    private fun shown(text: String) = app.texts().any { it.contains(text) }

    /**
     * Returns null when the field carries no error.
     */
    private fun fieldError(id: Int) = app.view<EditText>(id).error?.toString()

    /** Job 66 (edit) on job 65's list. */
    @Test
    fun `my branches by account, and editing one`() {
        branches()
        assertTrue(shown("Cafe Nile") && shown("Cafe Nile Zamalek"))
        // The list holds only the signed-in user's accounts, so this branch must not appear.
        assertTrue(!shown("Gulf Kitchens Marina"))
        app.waitForText("12 26th of July St, Zamalek, Cairo")

        // Taps the first edit icon in view order; the store checks below expect this to be branch
        // 1 with address 1.
        app.tap(app.views().first { it.id == R.id.i_b_iv_edit })
        app.waitFor("edit branch") { app.has(R.id.f_reb_btn_save) }
        app.waitForText("12 26th of July St")
        // Saving with an empty building number keeps the form open and marks that field with the
        // required-field error.
        app.type(R.id.f_reb_edt_building_number, "").click(R.id.f_reb_btn_save)
        assertEquals(app.activity.getString(R.string.required_field), fieldError(R.id.f_reb_edt_building_number))
        app.type(R.id.f_reb_edt_building_number, "14").type(R.id.f_reb_edt_branch_name, "Cafe Nile Garden City")
        app.click(R.id.f_reb_btn_save)
        app.waitFor("saved") { app.screen() is BranchesListFragment }
        assertEquals(app.activity.getString(R.string.branch_updated), ShadowToast.getTextOfLatestToast())
        val branch = app.server.store.get("branches", "1")
        assertEquals("Cafe Nile Garden City", Store.str(branch, "name"))
        assertEquals("14", Store.str(app.server.store.get("addresses", "1"), "building_number"))
        app.waitFor("new name listed") { shown("Cafe Nile Garden City") }
        // The address left alone keeps its line 1; the form sends the street as line 2.
        assertEquals("12 26th of July St", Store.str(app.server.store.get("addresses", "1"), "address_line1"))
        app.waitForText("12 26th of July St, 26th of July St, Cairo")
        app.up().waitFor("profile") { app.screen() is ProfileFragment }
    }

    /** Job 66: a new branch placed through the map search (Play services draw no map here). */
    @Test
    fun `adding a branch found with the map search`() {
        // Location is granted before the map screen opens, so it starts with both permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        branches()
        // The add button offers both "add new branch" and "add new brand".
        app.click(R.id.f_rbl_layout_add).waitForText(app.activity.getString(R.string.add_new_branch))
        app.clickText(app.activity.getString(R.string.add_new_branch))
        app.waitFor("map") { app.has(R.id.f_rms_edt_search) }
        app.click(R.id.f_rms_edt_search).waitFor("search") { app.has(R.id.f_ms_edt_search) }
        app.type(R.id.f_ms_edt_search, "Dokki")
        app.waitForText("Tahrir St, Dokki, Giza, Egypt").clickText("Tahrir St, Dokki, Giza, Egypt")
        app.waitFor("done") { app.has(R.id.f_ms_btn_done) }
        app.click(R.id.f_ms_btn_done)
        app.waitFor("branch form") { app.has(R.id.f_reb_btn_save) }
        // Only the building number is typed; the name and street come from the chosen search
        // result.
        app.type(R.id.f_reb_edt_building_number, "9").click(R.id.f_reb_btn_save)
        app.waitFor("saved") { app.screen() is BranchesListFragment }
        assertEquals(app.activity.getString(R.string.new_branch_was_addedd_successfully), ShadowToast.getTextOfLatestToast())
        // The new branch is expected to be the last record in the branches collection.
        val branch = app.server.store.all("branches").last()
        val address = app.server.store.get("addresses", Store.str(branch, "shipping_address"))
        assertEquals(listOf("Dokki", "1"), listOf(Store.str(branch, "name"), Store.str(branch, "account")))
        // The street is stored as "Tahrir Street", although the result showed "Tahrir St".
        assertEquals(listOf("Tahrir Street", "9"), listOf(Store.str(address, "street"), Store.str(address, "building_number")))
        // Saving also adds the new branch id to user 1's branches.
        assertTrue(Store.ids(app.server.store.get("users", "1"), "branches").contains(Store.str(branch, "id")))
    }

    /** Job 67, with the name, business type and cuisine rules. */
    @Test
    fun `adding a brand and choosing it`() {
        branches()
        app.click(R.id.f_rbl_layout_add).waitForText(app.activity.getString(R.string.add_new_brand))
        app.clickText(app.activity.getString(R.string.add_new_brand))
        app.waitFor("brand form") { app.has(R.id.f_anb_btn_add) }
        // Submitting the empty form flags the brand name as required.
        app.click(R.id.f_anb_btn_add)
        assertEquals(app.activity.getString(R.string.required_field), fieldError(R.id.f_anb_edt_brand_name))
        app.type(R.id.f_anb_edt_brand_name, "Nile Bakery")
        app.waitFor("business types") { app.has(R.id.f_anb_edt_business_type) }
        app.click(R.id.f_anb_edt_business_type).waitForText("Restaurant").clickText("Restaurant")
        assertEquals("Restaurant", app.view<EditText>(R.id.f_anb_edt_business_type).text.toString())
        // With a name and business type set, the cuisine is still required.
        app.click(R.id.f_anb_btn_add)
        assertEquals(app.activity.getString(R.string.required_field), fieldError(R.id.f_anb_edt_cuisine))
        app.click(R.id.f_anb_edt_cuisine).waitForText("Italian").clickText("Italian")
        app.click(R.id.f_cus_btn_done).waitForText("Italian")
        app.click(R.id.f_anb_btn_add)
        app.waitFor("sheet closed") { !app.has(R.id.f_anb_btn_add) }
        val account = app.server.store.all("accounts").last()
        assertEquals(listOf("Nile Bakery", "1"), listOf(Store.str(account, "name"), Store.str(account, "customer")))
        // "Restaurant" is stored as vertical 1 and "Italian" as cuisine 2.
        assertEquals("1", Store.str(app.server.store.get("account_verticals", Store.str(account, "account_vertical")), "vertical"))
        assertEquals(listOf("2"), Store.ids(account, "account_cuisines").map { Store.str(app.server.store.get("account_cuisines", it), "cuisine") })
        assertEquals(app.activity.getString(R.string.brand_has_been_created_successfully), ShadowToast.getTextOfLatestToast())
        // The account selector is enabled only once the new brand adds a second choice.
        app.waitFor("two brands to choose from") { app.view<View>(R.id.f_rbl_l_select_account).isEnabled }
        app.click(R.id.f_rbl_l_select_account).waitForText("Nile Bakery").clickText("Nile Bakery")
        app.waitFor("brand chosen") { app.view<TextView>(R.id.f_rbl_tv_account).text.toString() == "Nile Bakery" }
    }

    /** Job 66's rule that a branch belongs to a brand: a user with none is asked to choose one. */
    @Test
    fun `adding a branch with no brand asks for one`() {
        // Emptying customer 1's accounts before sign-in makes the list show the no-brand message.
        // That message is read from the application because no screen is open yet.
        app.server.store.get("customers", "1").add("accounts", JsonArray())
        branches(RuntimeEnvironment.getApplication().getString(R.string.no_brand_selected_yet))
        app.click(R.id.f_rbl_layout_add).waitForText(app.activity.getString(R.string.add_new_branch))
        app.clickText(app.activity.getString(R.string.add_new_branch))
        assertEquals(app.activity.getString(R.string.please_select_account), ShadowToast.getTextOfLatestToast())
        // The branch form never opens.
        assertTrue(!app.has(R.id.f_reb_btn_save))
    }
}
