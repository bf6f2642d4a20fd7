package com.melmerio.oneorder.ui.main

import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.authentication.authnavigation.AuthNavigationSelectionFragment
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
    fun `a signed-in user reaches home`() {
        app.signIn("mona@cafe-nile.example", "Secret#123")
        app.waitFor("home") { app.screen()?.javaClass?.name?.contains("home", true) == true }
        println("SCREEN: ${app.screen()} VISIBLE: ${app.texts()}")
    }
}
