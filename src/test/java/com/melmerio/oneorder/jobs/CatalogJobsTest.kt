/*
 * Drives the app end to end under Robolectric through the shared AppRun rule, which launches it,
 * waits, taps and reads both the screen and the stub server's store. Most tests start from
 * guestHome, which walks the welcome screen, skip and country choice to the home feed. They then
 * navigate by visible text or view id, waiting for each screen before asserting on it. Two local
 * helpers cover what the rule lacks: showing finds a fragment nested inside others, and scrollTo
 * moves a recycler view until a row that loads late appears. One test edits a store record
 * mid-run, so only screens fetched after that edit see it.
 */
package com.melmerio.oneorder.jobs

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.bannerresults.BannerResultsFragment
import com.melmerio.oneorder.ui.brands.BrandsFragment
import com.melmerio.oneorder.ui.categorydetails.CategoryDetailsFragment
import com.melmerio.oneorder.ui.home.catalog.CatalogFragment
import com.melmerio.oneorder.ui.learnmore.LearnMoreFragment
import com.melmerio.oneorder.ui.productdetails.ProductDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/** Jobs 16-25 as a guest: the home feed, banners, brands, the catalog, search, product details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class CatalogJobsTest {
    /**
     * A fresh AppRun per test, so each test starts from a new launch and its own server store.
     */
    @get:Rule
    val app = AppRun()

    /** Welcome screen, skip, pick Egypt: home as a guest. */
    private fun guestHome() {
        // Launching and waiting for the skip button must come first; clicking before the welcome
        // screen exists would find no view.
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_skip) }
        app.click(R.id.f_ans_btn_skip)
        // The country list fills in after the screen opens, hence the wait before the click.
        app.waitForText("Egypt").clickText("Egypt")
        app.click(R.id.f_g_btn_continue)
        // Returns once the home feed's first section title is on screen, which is the point every
        // guest test starts from.
        app.waitForText("Best sellers")
    }

    /** True while a fragment of [type] is shown, at any depth (a screen may hold child fragments). */
    private fun showing(type: Class<*>): Boolean {
        // Recursive: a fragment counts if it is visible and either is of the type or holds a
        // visible match among its children, so a match inside a hidden parent is ignored.
        fun walk(fragments: List<androidx.fragment.app.Fragment>): Boolean =
            fragments.any { it.isVisible && (type.isInstance(it) || walk(it.childFragmentManager.fragments)) }
        return walk(app.activity.supportFragmentManager.fragments)
    }

    /** Scrolls [list] to [position] until [text] shows (placeholders may hold that place before the feed has come). */
    private fun scrollTo(list: Int, position: Int, text: String): AppRun = app.waitFor(text) {
        // The predicate is true as soon as the text is found; otherwise the also block scrolls
        // once and yields false, so waitFor polls again.
        app.findText(text) != null || false.also {
            val view = app.view<RecyclerView>(list)
            // Scrolls only when the adapter already has more than position items; with 3 rows and
            // position 3 it does nothing and the next poll retries after the feed grows.
            if ((view.adapter?.itemCount ?: 0) > position) (view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    @Test
    fun `home feed shows the banners and each section's products`() {
        guestHome()

        app.waitForText("Full cream milk 1 L")
        // containsAll ignores order and extra texts; only the presence of each listed string is
        // checked.
        assertTrue(app.texts().containsAll(listOf("Dairy week", "How ordering works", "White cheese 500 g", "Mineral water 600 ml", "View details", "Categories")))
        // Cards in stock don't read out of stock; a section's title reads above its row; the storage word sits on its label.
        app.texts().let { assertTrue("Out of stock" !in it && it.indexOf("Best sellers") < it.indexOf("Full cream milk 1 L")) }
        // A chilled product's label reads the app's word for its storage, beside its icon.
        val storage = app.findText(app.activity.getString(R.string.storage_cool))!!.parent as android.view.ViewGroup
        // Both a background on the label's container and a drawable on its icon are required.
        assertTrue(storage.background != null && storage.findViewById<android.widget.ImageView>(R.id.f_pd_iv_storage_type).drawable != null)
        // The sign-up bar sits above the tabs, covering neither them nor the sections.
        assertTrue(app.view<android.view.View>(R.id.f_h_layout_cart).bottom <= app.view<android.view.View>(R.id.f_h_bottom_nav_view).top)
        // The hidden product of the second collection is left out; its visible ones load after.
        scrollTo(R.id.f_hs_rv_sections, 2, "Romaine lettuce")
        // Checked only after a visible product of the same collection has appeared, so the absence
        // isn't just a slow load.
        assertTrue(app.findText("Aged cheddar 1 kg") == null)
    }

    @Test
    fun `a banner with order now opens its collection's products`() {
        guestHome()
        app.clickText("Order now")

        // The screen is checked before any product text, so the products read below belong to the
        // banner results.
        app.waitFor("banner results") { app.screen() is BannerResultsFragment }
        app.waitForText("White cheese 500 g")
        assertTrue(app.texts().containsAll(listOf("What cafes order most", "Full cream milk 1 L", "Mineral water 600 ml")))
    }

    @Test
    fun `a banner without a button opens learn more, one with a redirect url the browser`() {
        guestHome()
        app.clickText("How ordering works")
        app.waitFor("learn more") { app.screen() is LearnMoreFragment }
        // Robolectric's web view keeps what loadDataWithBaseURL last received, which lets the HTML
        // body be checked without rendering.
        val page = shadowOf(app.view<android.webkit.WebView>(R.id.f_br_tv_description)).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("Order before 4 pm"))

        // Goes back to home, where the banner row has to be shown again before it can be scrolled.
        app.back()
        app.waitForText("Dairy week")
        // Banner index 2 is reached by scrolling the inner banner row, not the section list.
        scrollTo(R.id.i_hb_rv_banners, 2, "Our new website").clickText("Our new website")
        // nextStartedActivity takes the next intent the activity launched, here the browser view
        // of the redirect URL.
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.vendor.example/offers", opened.dataString)
    }

    @Test
    fun `brands list the promoted brands by category chip and search, and a brand opens its products`() {
        guestHome()
        // Scrolls the section list to index 3 so the brand section and its see-more button are
        // bound before the click.
        scrollTo(R.id.f_hs_rv_sections, 3, "Shop by brand").click(R.id.i_hc_iv_see_more)
        app.waitForText("Sinai Springs")
        assertTrue(app.screen() is BrandsFragment)
        assertTrue(app.texts().containsAll(listOf("Nile Dairy", "Delta Cheese", "Unlock discount")))
        // A brand absent from the promoted list must not show, even though other brands of its
        // category do.
        assertTrue(app.findText("Green Valley") == null)

        app.clickText("Dairy")
        // The chip filter is proven by one brand leaving while another stays; both halves are
        // needed, since an empty list would also drop the first brand.
        app.waitFor("dairy brands") { app.findText("Sinai Springs") == null && app.findText("Nile Dairy") != null }
        assertTrue(app.findText("Delta Cheese") != null)

        // Typed search works together with the chosen chip: only brands matching both remain.
        app.type(R.id.f_ps_edt_search_input, "delta")
        app.waitFor("search") { app.findText("Nile Dairy") == null && app.findText("Delta Cheese") != null }
        app.clickText("Delta Cheese")
        // A brand opens the same results screen that banners use.
        app.waitFor("brand products") { app.screen() is BannerResultsFragment }
        app.waitForText("White cheese 500 g")
    }

    @Test
    fun `the catalog lists categories with products, and a category its products by sub-category and sort`() {
        guestHome()
        app.clickText("Categories")
        app.waitForText("Dairy")
        assertTrue(app.screen() is CatalogFragment)
        assertTrue(app.texts().containsAll(listOf("Vegetables", "Beverages")))
        // A category without products is left out of the catalog.
        assertTrue(app.findText("Bakery") == null)

        app.clickText("Dairy")
        app.waitForText("White cheese 500 g")
        assertTrue(app.screen() is CategoryDetailsFragment)
        assertTrue(app.texts().containsAll(listOf("Full cream milk 1 L", "Skimmed milk 1 L")))

        app.click(R.id.i_cdf_layout_sort)
        // The sort sheet's options load after it opens, hence the wait on the option's text.
        app.waitForText("Price low to high").clickText("Price low to high")
        app.click(R.id.f_rgs_btn_apply)
        app.waitForText("Sort by: Price low to high")
        // True only when both cards show and the cheese comes first; if the milk is missing its
        // index is -1, the range 0 until -1 is empty and the check stays false.
        app.waitFor("sorted") { app.texts().let { it.indexOf("White cheese 500 g") in 0 until it.indexOf("Skimmed milk 1 L") } }

        app.clickText("Cheese")
        // Choosing the sub-category removes products outside it, here the milk, while the cheese
        // stays.
        app.waitFor("cheese only") { app.findText("Full cream milk 1 L") == null && app.findText("White cheese 500 g") != null }

        app.back().waitFor("the catalog again") { app.screen() is CatalogFragment }
    }

    /** Jobs 17 and 22 signed in: the cards count what the cart holds (2 cases of milk), and home keeps its count. */
    @Test
    fun `a collection's and a category's product cards show the cart's count, and home keeps it`() {
        // Seeds the cart with product "1" at quantity 2.0 before home opens, so the first screen
        // already reads the count.
        app.cartWith("1" to 2.0)
        app.home()
        // The count appears on the card as "x2", matching the 2.0 in the cart.
        app.waitForText("x2")
        app.clickText("Order now")
        app.waitFor("banner results") { app.screen() is BannerResultsFragment }
        app.waitForText(CartJobsTest.MILK)
        app.waitForText("x2")
        // Returns from the banner results so the bottom navigation is reachable.
        app.up()

        // The bottom navigation's menu ids are clicked directly to switch tabs.
        app.click(R.id.catalogFragment)
        app.waitForText("Dairy").clickText("Dairy")
        app.waitFor("category") { app.screen() is CategoryDetailsFragment }
        app.waitForText(CartJobsTest.MILK)
        app.waitForText("x2")

        // Coming back to home must keep the count on another card held in the cart.
        app.click(R.id.homeSectionsFragment)
        app.waitForText(CartJobsTest.CHEESE)
        app.waitForText("x2")
    }

    @Test
    fun `filters keep a category's discounted products`() {
        guestHome()
        app.click(R.id.catalogFragment)
        app.waitForText("Dairy").clickText("Dairy")
        app.waitForText("White cheese 500 g")
        app.click(R.id.i_cdf_layout_filters)
        // The filters sheet is ready once its discount switch exists.
        app.waitFor("filters") { app.has(R.id.f_cdf_switch_discounted_items) }
        app.waitForText("Chilled").clickText("Chilled")
        app.click(R.id.f_cdf_switch_discounted_items)
        app.click(R.id.f_cdf_btn_apply_filters)

        // The chilled storage and discount filters together keep the milk and drop the cheese.
        app.waitFor("discounted only") { app.findText("White cheese 500 g") == null && app.findText("Full cream milk 1 L") != null }
        assertTrue(app.findText("Skimmed milk 1 L") == null)
    }

    @Test
    fun `search shows popular searches first, finds products and records the search's conversion`() {
        guestHome()
        app.click(R.id.f_cat_edt_search)
        // Popular searches show before anything is typed.
        app.waitForText("Popular searches")
        assertTrue(app.texts().containsAll(listOf("cheese", "water")))

        app.clickText("cheese")
        app.waitForText("White cheese 500 g")
        assertTrue(app.findText("Full cream milk 1 L") == null)
        // The last record in the server's searches collection is the one this tap created.
        val search = app.server.store().all("searches").last()
        assertEquals("cheese", search.get("query").asString)

        app.clickText("White cheese 500 g")
        app.waitFor("product details") { showing(ProductDetailsFragment::class.java) }
        // The same record read above is checked again after the product opens, where it must now
        // name the chosen product.
        assertEquals("3", search.get("convertable_id").asString)
    }

    @Test
    fun `a signed-in user's searches come back first among the recent searches`() {
        // Signs in and waits for the home feed before opening search.
        app.signIn("mona@cafe-nile.example", "Secret#123").waitForText("Best sellers")
        app.click(R.id.f_cat_edt_search)
        app.waitForText("Popular searches")
        // Before this user searches, the term is not among the suggestions.
        assertTrue(app.findText("lettuce") == null)
        app.type(R.id.f_ps_edt_search, "Lettuce")
        app.waitForText("Romaine lettuce")

        // Leaving search and opening it again makes the list reload with the new entry.
        app.back().waitForText("Best sellers")
        app.click(R.id.f_cat_edt_search)
        app.waitForText("lettuce")
        val texts = app.texts()
        // The term must come right after the "Recent searches" heading, that is, first in that
        // group.
        assertEquals(texts.indexOf("Recent searches") + 1, texts.indexOf("lettuce"))
    }

    @Test
    fun `product details show images, price, lead time and products you may also like`() {
        guestHome()
        // The section's products load after its title: wait for the card.
        app.waitForText("White cheese 500 g").clickText("White cheese 500 g")
        app.waitFor("product details") { showing(ProductDetailsFragment::class.java) }
        // The price, case weight and case size are matched as whole formatted strings, so a change
        // in formatting fails this check.
        assertTrue(app.texts().containsAll(listOf("Delta Cheese", "Fresh white cheese", "450.00", "5.0 kg per case", "15 x 20 x 30 cm",
            "Select quantity")) && "Out of stock" !in app.texts())
        assertTrue(app.has(R.id.f_pd_layout_lead_time_banner))
        // The image pager holds one page for this product.
        assertEquals(1, app.view<androidx.viewpager2.widget.ViewPager2>(R.id.f_pd_vp_images).adapter?.itemCount)
        assertTrue("nothing failed", app.findText("We ran into trouble") == null)

        app.back()
        // The edit is made after home has loaded, so only the details screen fetched next sees the
        // new storage.
        app.server.store().get("products", "2").addProperty("storage", "dry")
        app.waitForText("Full cream milk 1 L").clickText("Full cream milk 1 L")
        app.waitFor("product details") { app.findText("Pasteurised full cream milk") != null }
        // A related product stored dry shows no storage badge and no icon.
        val related = app.waitForText("Skimmed milk 1 L").findText("Skimmed milk 1 L")!!.parent as android.view.ViewGroup
        // isShown is false if the icon or any parent is not visible.
        assertFalse(related.findViewById<android.view.View>(R.id.i_ps_iv_storage_type).isShown)
        assertFalse(app.has(R.id.f_pd_layout_lead_time_banner))
    }

    /** Job 25: a user without the cart permission is told that one is missing. */
    @Test
    fun `on product details a user without the cart permission is told so`() {
        // Signs in as a user whose account lacks the cart permission; the tap below must be
        // refused with the app's message.
        app.signIn("laila@delta-bakery.example", "Secret#789").waitForText("Best sellers")
        app.waitForText("White cheese 500 g").clickText("White cheese 500 g")
        app.waitFor("product details") { showing(ProductDetailsFragment::class.java) }
        app.click(R.id.f_pd_btn_add_to_cart)
        app.waitForText(app.activity.getString(R.string.dont_have_cart_permission))
    }

    @Test
    fun `a guest's save to list on product details asks to complete the sign-up, then starts over at welcome`() {
        guestHome()
        app.waitForText("White cheese 500 g").clickText("White cheese 500 g")
        // The sheet's "Sign up" action restarts at welcome, which is reached through the splash
        // screen.
        app.click(R.id.f_pd_btn_save_to_list).waitForText("Complete sign up").clickText("Sign up")
        app.waitFor("welcome, through the splash") { app.has(R.id.f_ans_btn_sign_up) }
    }
}
