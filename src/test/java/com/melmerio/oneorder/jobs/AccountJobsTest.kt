package com.melmerio.oneorder.jobs

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.processphoenix.ProcessPhoenix
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.TypoExampleMainActivity
import com.melmerio.oneorder.gateways.storage.preferences.createAppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val app = AppRun()

    private val host get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Job 80 (welcome screen) and job 77 (welcome terms link). */
    @Test
    fun `switching to Arabic stores it and restarts the app in Arabic`() {
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_sign_in) }
        app.click(R.id.f_ans_tv_terms_and_conditions_agree)
        val terms = host.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://www.app.example/terms", terms.dataString)

        app.click(R.id.f_ans_ll_change_language)
        app.idle(1000)

        val prefs = RuntimeEnvironment.getApplication().createAppPreferences()
        assertEquals("ar", prefs.getString("key.locale.current", null))
        val rebirth = host.nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, rebirth.component?.className)
        // The host part: the process restarts and the launcher activity starts again.
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_sign_in) }
        assertEquals("ar", app.activity.resources.configuration.locales[0].language)
        assertTrue(app.texts().contains(app.activity.getString(R.string.change_to_english)))
    }

    @Test
    fun `the sample activity shows its layout`() {
        val activity = Robolectric.buildActivity(TypoExampleMainActivity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0) is ConstraintLayout)
    }
}
