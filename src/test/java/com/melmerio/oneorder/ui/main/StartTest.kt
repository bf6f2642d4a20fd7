package com.melmerio.oneorder.ui.main

import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.authentication.authnavigation.AuthNavigationSelectionFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = AppRun()

    @Test
    fun `a fresh install starts on the welcome screen`() {
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_sign_in) }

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
        assertTrue((0 until tabs.size()).all { tabs.getItem(it).isEnabled })
    }
}
