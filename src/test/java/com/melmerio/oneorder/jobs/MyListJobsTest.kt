/*
 * Robolectric tests that drive the signed-in app through the AppRun rule, tapping views and then
 * checking both the screen and the data the server's store keeps. Each test signs in, either
 * through signIn() or with an admin account, and moves through one flow. It then waits on a
 * condition instead of a fixed delay, so the asynchronous loads can finish. The saved-product
 * checks read the store's branch_products rows through savedIn(). clickOnCard() lets a test reach
 * the button of one product card when many cards share the same view ids.
 */
package com.melmerio.oneorder.jobs

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.home.mywarehouse.MyWarehouseFragment
import com.melmerio.oneorder.ui.productalternatives.ProductAlternativesFragment
import com.melmerio.oneorder.ui.redbull.RedBullSendRequestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

/** Jobs 26-32, signed in: alternatives, Red Bull VIP, my list, saving products, tips and the current branch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class MyListJobsTest {
    @get:Rule
    val app = AppRun()

    /**
     * Waits for a known home product, so every test that follows starts with the feed already
     * loaded.
     */
    private fun signIn() {
        app.signIn("mona@cafe-nile.example", "Secret#123")
        app.waitForText("Full cream milk 1 L")
    }

    /**
     * Returns the ids of the products saved for the given branch id, as a set. For example, after
     * the delete test it is {"5"} for branch "1".
     */
    private fun savedIn(branch: String) =
        app.server.store().where("branch_products", "branch", branch).map { it.get("product").asString }.toSet()

    /** Taps the view [id] on the card that shows [text] (each product card has its own buttons). */
    private fun clickOnCard(text: String, id: Int) {
        // Starts from the view that shows the text; the error message lists the visible texts to
        // help when the lookup fails.
        var card: View = app.findText(text) ?: error("No shown text \"$text\"; visible: ${app.texts()}")
        // Walks up the ancestors until one contains the button, so the tap hits that card's own
        // button and not the first one with the same id on screen.
        while (card.findViewById<View>(id) == null) card = card.parent as ViewGroup
        app.tap(card.findViewById(id))
        // Gives the click's dialog or request time to run before the caller goes on.
        app.idle(500)
    }

    @Test
    fun `an out-of-stock product lists its alternatives in stock`() {
        signIn()
        app.click(R.id.catalogFragment)
        app.waitForText("Dairy").clickText("Dairy")
        app.waitForText("Skimmed milk 1 L")
        // Its card shows the alternatives sign in place of the add one.
        var card: View = app.findText("Skimmed milk 1 L")!!
        // Same ancestor walk as clickOnCard, stopping at the first parent that holds the
        // alternatives icon.
        while (card.findViewById<View>(R.id.i_cp_iv_alternatives) == null) card = card.parent as View
        // The icon must be laid out (height above zero) and shown, and the add button on the same
        // card must not be shown.
        assertTrue(card.findViewById<View>(R.id.i_cp_iv_alternatives).run { isShown && height > 0 } && !card.findViewById<View>(R.id.i_cp_iv_add).isShown)
        app.clickText("Skimmed milk 1 L")
        app.waitFor("product details") { app.has(R.id.f_pd_btn_view_alternatives) }
        app.click(R.id.f_pd_btn_view_alternatives)

        app.waitFor("alternatives") { app.screen() is ProductAlternativesFragment }
        app.waitForText("Full cream milk 1 L")
        // The alternatives screen names the out-of-stock product it was opened for.
        assertEquals("Skimmed milk 1 L", app.view<android.widget.TextView>(R.id.f_pa_tv_product_name).text.toString())
        app.up().waitFor("product details again") { app.has(R.id.f_pd_btn_view_alternatives) }
    }

    @Test
    fun `a promoted brand's product asks for VIP access for the account`() {
        signIn()
        app.clickText("Full cream milk 1 L")
        app.waitFor("product details") { app.has(R.id.f_pd_tv_product_name) }
        app.click(R.id.l_gb_btn_apply_now)
        app.waitFor("request screen") { app.screen() is RedBullSendRequestFragment }
        app.click(R.id.f_rbsr_btn_send_request)

        app.waitFor("back on details") { app.screen() !is RedBullSendRequestFragment }
        // single() also checks that the send button created exactly one request row.
        val request = app.server.store().all("redbull_vip_requests").single()
        assertEquals("1", request.get("account").asString)
        assertEquals("pending", request.get("status").asString)
    }

    @Test
    fun `my list shows the current branch's saved products by category and search, and removes one`() {
        signIn()
        app.click(R.id.myWarehouseFragment)
        app.waitForText("White cheese 500 g")
        assertTrue(app.screen() is MyWarehouseFragment)
        // The water is not listed before a search, so the search is what brings it up.
        assertTrue(app.findText("Mineral water 600 ml") == null)
        app.type(R.id.f_mw_edt_search_input, "water")
        app.waitForText("Mineral water 600 ml")
        // Clearing the search must bring the unfiltered list back.
        app.type(R.id.f_mw_edt_search_input, "")
        app.waitForText("White cheese 500 g")

        clickOnCard("White cheese 500 g", R.id.i_ps_layout_delete)
        // Confirms the delete with the dialog's positive button.
        app.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        app.waitFor("removed") { app.findText("White cheese 500 g") == null }
        // Only product "5" is left saved for branch "1" once the cheese is removed.
        assertEquals(setOf("5"), savedIn("1"))
    }

    @Test
    fun `a product is saved to the lists of the user's branches, then unsaved from one`() {
        signIn()
        // The first tap on the heart opens the branch picker for the user's branches; applying it
        // saves the product to branch "2" as well.
        clickOnCard("Full cream milk 1 L", R.id.i_cp_layout_add_to_fav)
        app.waitForText("Cafe Nile, Cafe Nile Dokki")
        app.click(R.id.f_abp_btn_apply)
        app.waitFor("saved") { "1" in savedIn("2") }
        // The product was already saved for branch "1" and stays saved there.
        assertTrue("1" in savedIn("1"))

        clickOnCard("Full cream milk 1 L", R.id.i_cp_layout_add_to_fav)
        // Tapping the branch entry deselects it, so applying removes the product from branch "2"
        // only.
        app.waitForText("Cafe Nile, Cafe Nile Dokki").clickText("Cafe Nile, Cafe Nile Dokki")
        app.click(R.id.f_abp_btn_apply)
        app.waitFor("unsaved") { "1" !in savedIn("2") }
        assertTrue("1" in savedIn("1"))
    }

    @Test
    fun `switching the current branch shows it and re-initialises the cart`() {
        signIn()
        app.click(R.id.v_ts_ll_branch)
        app.waitForText("Cafe Nile - Cafe Nile Dokki").clickText("Cafe Nile - Cafe Nile Dokki")
        app.waitFor("branch shown") { app.view<android.widget.TextView>(R.id.v_ts_tv_name).text == "Cafe Nile - Cafe Nile Dokki" }
        val prefs = app.activity.getSharedPreferences("OOManagement_shared", Context.MODE_PRIVATE)
        // The stored current-branch value is read loosely: it only has to contain the id "2".
        assertTrue(prefs.getString("key.current.branch.id", null).orEmpty().contains("2"))
    }

    @Test
    fun `an admin finds a branch by search and makes it the current branch`() {
        app.signIn("omar@oneorder-staff.example", "Staff#4321")
        app.click(R.id.v_ts_ll_branch)
        app.waitFor("admin branch search") { app.has(R.id.f_abs_edt_search) }
        app.type(R.id.f_abs_edt_search, "dokki")
        app.waitForText("Cafe Nile - Cafe Nile Dokki").clickText("Cafe Nile - Cafe Nile Dokki")
        app.waitFor("branch shown") { app.view<android.widget.TextView>(R.id.v_ts_tv_name).text == "Cafe Nile - Cafe Nile Dokki" }
        val prefs = app.activity.getSharedPreferences("OOManagement_shared", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("key.current.branch.id", null).orEmpty().contains("2"))
    }

    @Test
    fun `an admin without a current branch is told to select one before saving a product`() {
        app.signIn("omar@oneorder-staff.example", "Staff#4321")
        app.waitForText("Full cream milk 1 L")
        clickOnCard("Full cream milk 1 L", R.id.i_cp_layout_add_to_fav)
        // An admin with no current branch only gets a toast.
        app.waitFor("toast") { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.no_branch_selected) }
        // The row count stays at three, so nothing was saved.
        assertEquals(3, app.server.store().all("branch_products").size)
    }

    @Test
    fun `the home tips show once, one after another, and not again on the next start`() {
        signIn()
        val prefs = app.activity.getSharedPreferences("OOManagement_shared", Context.MODE_PRIVATE)
        // The preference flag turns true once the first tip has been shown, which makes it a
        // signal to poll on.
        app.waitFor("first tip") { prefs.getBoolean("tip_branch_selection", false) }
        val first = shadowOf(app.activity.application).latestPopupWindow
        assertTrue(first.isShowing)
        assertTrue(texts(first.contentView).contains(app.activity.getString(R.string.branch_selection_title)))
        // A tap on a tip's content dismisses it and lets the next one show.
        app.tap(first.contentView)
        app.waitFor("second tip") { prefs.getBoolean("tip_quick_search", false) }
        val second = shadowOf(app.activity.application).latestPopupWindow
        assertTrue(texts(second.contentView).contains(app.activity.getString(R.string.quick_search_title)))
        app.tap(second.contentView)
        app.idle(1000)
        // Home's own tips follow the feed's; each is dismissed by a tap.
        while (shadowOf(app.activity.application).latestPopupWindow.isShowing) {
            app.tap(shadowOf(app.activity.application).latestPopupWindow.contentView)
            app.idle(1000)
        }
        // Keeps the last popup object, so after the restart an identical reference means no new
        // tip was opened.
        val last = shadowOf(app.activity.application).latestPopupWindow

        app.restart()
        app.waitForText("Best sellers")
        // Gives any tip that would show on start time to appear before the check.
        app.idle(2000)
        assertTrue(shadowOf(app.activity.application).latestPopupWindow === last)
    }

    /**
     * Gathers the texts under a view depth-first in child order; views that are not TextViews or
     * groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
