/*
 * Boots the real app through the AppRun rule and checks the first screen it settles on. A fresh
 * install passes through the splash to the sign-in choice, while a stored session opens home.
 */
package com.melmerio.oneorder.ui.main

import android.view.View
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.authentication.authnavigation.AuthNavigationSelectionFragment
import com.melmerio.oneorder.ui.authentication.splash.SplashFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = AppRun()

    /**
     * getLocationOnScreen fills [x, y], so index 1 is the view's top edge on screen.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    @Test
    fun `a fresh install starts on the splash, without an error, then the welcome screen`() {
        app.launch(1000)
        assertTrue(app.screen() is SplashFragment)
        assertFalse(app.texts().contains(app.activity.getString(R.string.we_ran_into_trouble)))
        // The splash moves on by itself, so the test waits until the welcome screen's sign-in
        // button is in the view tree.
        app.waitFor("welcome") { app.has(R.id.f_ans_btn_sign_in) }

        assertTrue(app.screen() is AuthNavigationSelectionFragment)
    }

    @Test
    fun `a stored session of a verified user starts on home with its bottom tabs`() {
        app.signIn("mona@cafe-nile.example", "Secret#123")
        app.restart().waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }

        val tabs = app.view<BottomNavigationView>(R.id.f_h_bottom_nav_view).menu
        assertEquals(
            listOf(R.id.homeSectionsFragment, R.id.catalogFragment, R.id.myWarehouseFragment, R.id.reportsFragment),
            (0 until 4).map { tabs.getItem(it).itemId }
        )
        // Checks every item in the menu, not just the four listed above.
        assertTrue((0 until tabs.size()).all { tabs.getItem(it).isEnabled })
        // The bar is drawn below the tab's content.
        val bar = app.view<BottomNavigationView>(R.id.f_h_bottom_nav_view)
        val content = app.view<View>(R.id.f_h_fragment_container)
        // Example: content at top 200 with height 1500 ends at 1700, so the bar's top must be at
        // least 1700 and the two never overlap.
        assertTrue(top(bar) >= top(content) + content.height)
    }
}
