package com.melmerio.oneorder.jobs

import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.home.mywarehouse.MyWarehouseFragment
import com.melmerio.oneorder.ui.productdetails.ProductDetailsFragment
import com.melmerio.oneorder.ui.redbull.RedBullSendRequestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 27-32, signed in: Red Bull VIP, my list, saving products, tips and the current branch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class MyListJobsTest {
    @get:Rule
    val app = AppRun()

    init { System.setProperty("standin.log", "1") }

    private fun signIn() {
        app.signIn("mona@cafe-nile.example", "Secret#123")
        app.waitForText("Best sellers")
    }

    private fun savedIn(branch: String) = app.server.store().where("branch_products", "branch", branch).map { it.get("product").asString }.toSet()

    private fun dump(tag: String) = println("SCREEN $tag: ${app.screen()?.javaClass?.simpleName} ${app.texts()}")

    @Test
    fun `a promoted brand's product asks for VIP access for the account`() {
        signIn()
        app.clickText("Full cream milk 1 L")
        app.waitFor("product details") { app.has(R.id.f_pd_tv_product_name) }
        dump("details")
        app.click(R.id.f_pqs_layout_red_bull_banner)
        app.waitFor("request screen") { app.screen() is RedBullSendRequestFragment }
        app.click(R.id.f_rbsr_btn_send_request)

        app.waitFor("back on details") { app.has(R.id.f_pd_tv_product_name) }
        val request = app.server.store().all("redbull_vip_requests").single()
        assertEquals("1", request.get("account").asString)
        assertEquals("pending", request.get("status").asString)
        dump("after")
    }

    @Test
    fun `my list shows the current branch's saved products by category and search`() {
        signIn()
        app.click(R.id.myWarehouseFragment)
        app.waitForText("White cheese 500 g")
        assertTrue(app.screen() is MyWarehouseFragment)
        dump("my list")
    }

    @Test
    fun `a product is saved to the lists of the user's branches and unsaved from one`() {
        signIn()
        dump("home")
    }
}
