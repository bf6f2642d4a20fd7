package com.melmerio.oneorder.jobs

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.stubs.server.Store.str
import com.melmerio.oneorder.ui.checkout.dateselection.SelectDateFragment
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 33-36: the cart, from the product cards of home to the "complete your cart" sheet. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    @get:Rule
    val app = AppRun()
    private val store get() = app.server.store()

    @Test
    fun `job 33 - add a product by case, change it to pieces, remove it`() {
        app.home()
        app.clickIn(CHEESE, R.id.i_cp_layout_add_to_cart)
        app.pickQuantity(1)
        assertTrue("quantities side by side", app.sideBySide(R.id.i_pns_number) > 1)
        // The shown label is the inner button's, which takes the sheet button's id.
        assertEquals(app.activity.getString(R.string.add_to_cart), app.view<TextView>(R.id.f_pqs_btn_add_to_cart).text.toString())
        app.click(R.id.f_pqs_btn_add_to_cart)
        app.waitFor("a case (5 kg) in the cart") { app.cartItems()["3"]?.get("quantity")?.asDouble == 5.0 }
        app.waitFor("sheet closed") { !app.has(R.id.f_pqs_btn_add_to_cart) }

        app.clickIn(CHEESE, R.id.i_cp_layout_add_to_cart)
        app.waitFor("quantity sheet") { app.has(R.id.f_pqs_tv_by_single_units) }
        app.click(R.id.f_pqs_tv_by_single_units)
        app.pickQuantity(1)
        app.click(R.id.f_pqs_btn_add_to_cart)
        app.waitFor("a piece in the cart") { app.cartItems()["3"]?.get("sell_by_piece")?.asBoolean == true }
        app.waitFor("sheet closed") { !app.has(R.id.f_pqs_btn_add_to_cart) }

        app.clickIn(CHEESE, R.id.i_cp_layout_add_to_cart)
        app.waitFor("remove") { app.has(R.id.f_pd_layout_remove_item) }
        app.click(R.id.f_pd_layout_remove_item)
        app.waitFor("cheese removed") { app.cartItems()["3"] == null }
    }

    @Test
    fun `job 33 - an inactive customer is blocked and offered the financials`() {
        store.get("customers", "1").addProperty("status", "inactive")
        app.home()
        app.clickIn(CHEESE, R.id.i_cp_layout_add_to_cart)
        app.waitFor("blocked sheet") { app.has(R.id.f_pqs_layout_account_blocked) }
        assertTrue(app.cartItems().isEmpty())
    }

    @Test
    fun `job 33 - a user with no branch is told no branch is selected, nothing is added`() {
        store.get("users", "1").add("branches", JsonArray())
        app.signIn("mona@cafe-nile.example", "Secret#123")
        app.waitFor("home products") { app.findText(CHEESE) != null }
        app.clickIn(CHEESE, R.id.i_cp_layout_add_to_cart)
        app.pickQuantity(1)
        app.click(R.id.f_pqs_btn_add_to_cart)
        app.waitForText(app.activity.getString(R.string.no_branch_selected))
        assertTrue(app.cartItems().isEmpty())
    }

    @Test
    fun `job 34 - the cart lists line items, prices pieces, flags what exceeds stock and adjusts it`() {
        // The cheese is priced by weight (EGP 90.00 a kg): 40 pieces of 500 g are 20 kg, and 15 kg are left.
        app.cartWith("3" to 20.0, "1" to 2.0)
        app.cartItems().getValue("3").addProperty("sell_by_piece", true)
        store.get("products", "3").addProperty("inventory_quantity", 15)
        app.home()
        app.openCart()
        app.waitForText(CHEESE)
        // A piece costs EGP 45.00, and the subtotal charges 40 of them with 2 cases of milk.
        app.waitForText("EGP 45.00")
        app.waitForText("EGP 2,280.00")
        app.waitForText(app.activity.getString(R.string.some_items_in_your_cart_are_no_longer_available))

        app.click(R.id.f_c_btn_proceed)
        app.clickText(app.activity.getString(R.string.yes))
        app.waitFor("cheese cut to stock") { app.cartItems()["3"]?.get("quantity")?.asDouble == 15.0 }
        app.waitFor("banner gone") { !app.has(R.id.f_c_layout_no_longer_available) }
        app.up().waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }
    }

    @Test
    fun `job 35 - clearing the cart deletes it after confirming`() {
        app.cartWith("1" to 2.0)
        app.home()
        app.openCart()
        app.waitForText(MILK)
        app.click(R.id.f_c_tv_remove_all)
        app.clickText(app.activity.getString(R.string.clear_cart))
        app.waitFor("cart deleted") { store.where("orders", "status", "cart").isEmpty() }
        app.waitFor("back home") { !app.has(R.id.f_c_rv_products) }
    }

    @Test
    fun `job 35 - clearing an order being edited cancels it`() {
        store.get("orders", "2").addProperty("status", "editing")
        app.home()
        app.openCart()
        app.waitForText(WATER)
        app.click(R.id.f_c_tv_remove_all)
        app.clickText(app.activity.getString(R.string.clear_cart))
        app.waitFor("order canceled") { str(store.get("orders", "2"), "shipment_status") == "canceled" }
    }

    @Test
    fun `job 36 - proceeding offers the top collections, then checkout`() {
        app.cartWith("1" to 2.0)
        app.home()
        app.openCart()
        app.waitForText(MILK)
        app.click(R.id.f_c_btn_proceed)
        app.waitFor("complete your cart") { app.has(R.id.f_cyc_btn_continue) }
        app.waitForText("Best sellers")
        // Branch 1 ordered milk, cheese and water before; the cart holds the milk.
        app.waitFor("you previously ordered") { app.rows(R.id.f_cyc_rv_sections).filterIsInstance<ProductsSectionItem>()
            .any { it.section?.title == "You previously ordered" && it.products?.map { p -> p.product.id } == listOf("3", "5") } }
        assertEquals(app.activity.getString(R.string.no_thanks), app.view<TextView>(R.id.f_cyc_btn_continue).text.toString())
        app.click(R.id.f_cyc_btn_continue)
        app.waitFor("checkout") { app.screen() is SelectDateFragment }
    }

    companion object {
        const val MILK = "Full cream milk 1 L"
        const val CHEESE = "White cheese 500 g"
        const val WATER = "Mineral water 600 ml"
    }
}

/** Signs in as Mona (Cafe Nile, branches 1 and 2) and waits for the home products, scrolling home down to them. */
fun AppRun.home() {
    signIn("mona@cafe-nile.example", "Secret#123")
    // Home loads its sections as the list scrolls: down until the cheese's section has come, then to that section.
    waitFor("home products") {
        findText(CartJobsTest.CHEESE) != null || false.also {
            val list = view<RecyclerView>(R.id.f_hs_rv_sections)
            val section = rows(R.id.f_hs_rv_sections).indexOfFirst { row ->
                row is ProductsSectionItem && row.products.orEmpty().any { it.product.id == "3" } }
            if (section < 0) list.scrollBy(0, 200) else (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(section, 0)
        }
    }
}

/** Opens the cart with the floating cart button of home. */
fun AppRun.openCart() {
    waitFor("cart button") { has(R.id.f_h_layout_cart) }
    click(R.id.f_h_layout_cart)
    waitFor("cart") { has(R.id.f_c_rv_products) }
}

/** A cart of [branch] on the server holding these products and quantities (cases). */
fun AppRun.cartWith(vararg items: Pair<String, Double>, branch: String = "1") {
    val store = server.store()
    val cart = store.insert("orders", JsonObject().apply {
        addProperty("status", "cart")
        addProperty("currency", "EGP")
        addProperty("branch", branch)
    })
    for ((product, quantity) in items) {
        store.insert("line_items", JsonObject().apply {
            addProperty("order", str(cart, "id"))
            addProperty("product", product)
            addProperty("quantity", quantity)
            addProperty("sell_by_piece", false)
        })
    }
}

/** The line items of open carts, by product id. */
fun AppRun.cartItems(): Map<String, JsonObject> {
    val store = server.store()
    return store.all("line_items").filter { str(store.find("orders", str(it, "order")), "status") == "cart" }
        .associateBy { str(it, "product") }
}

/** Clicks the shown view [id] inside the list item that shows [text]. */
fun AppRun.clickIn(text: String, id: Int) {
    var v: View = findText(text) ?: error("No \"$text\"; visible: ${texts()}")
    while (v.parent is View) {
        v = v.parent as View
        val target = v.findViewById<View>(id)
        if (target != null && target.isShown) {
            tap(target)
            return
        }
    }
    error("No ${name(id)} next to \"$text\"")
}

/** How many entries [id] of a strip the screen shows side by side (their distinct left edges on screen). */
fun AppRun.sideBySide(id: Int): Int = views().filter { it.id == id && it.getGlobalVisibleRect(Rect()) }
    .map { IntArray(2).also(it::getLocationOnScreen)[0] }.distinct().size

/** Picks a number in the quantity sheet (for products priced by weight, "n cases" or "n units"). */
fun AppRun.pickQuantity(n: Int) {
    waitFor("quantity $n") { views().any { it.id == R.id.i_pns_number && (it as TextView).text.split(" ")[0] == "$n" } }
    tap(views().last { it.id == R.id.i_pns_number && (it as TextView).text.split(" ")[0] == "$n" })
}
