/*
 * Drives the profile, account management, support, language and update screens end to end under
 * Robolectric, through the AppRun rule. That rule launches the app against an in-process server,
 * and the tests read and seed the server's Store. `home`, `profile` and `accountManagement` chain
 * onto each other, and each waits for its screen before returning. Each test checks both what the
 * UI shows and what the server stored. `host` is the shadow application and reads the activities
 * the app started for links, the app store and restarts.
 */
package com.melmerio.oneorder.jobs

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.processphoenix.ProcessPhoenix
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.TypoExampleMainActivity
import com.melmerio.oneorder.gateways.storage.preferences.createAppPreferences
import com.melmerio.oneorder.stubs.server.Store
import com.melmerio.oneorder.ui.accountmanagement.AccountManagementFragment
import com.melmerio.oneorder.ui.authentication.authnavigation.AuthNavigationSelectionFragment
import com.melmerio.oneorder.ui.faqs.FaqsFragment
import com.melmerio.oneorder.ui.home.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 69-80, U1, U2: profile, account management, support, language, updates. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val app = AppRun()

    /**
     * A getter, so each use reads the current shadow application and its queue of started
     * activities.
     */
    private val host get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Re-read from the store on every access, so once the account is deleted the lookup gives
     * null.
     */
    private val mona get() = app.server.store.find("users", "1")

    /**
     * Signs in with the seeded email and password, then waits until the home screen's bottom
     * navigation exists.
     */
    private fun home() = app.signIn("mona@cafe-nile.example", "Secret#123")
        .waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }

    private fun profile() {
        // Taps the profile item in the bottom navigation and waits until the visible fragment is
        // ProfileFragment.
        home().click(R.id.profileFragment).waitFor("profile") { app.screen() is ProfileFragment }
    }

    private fun accountManagement() {
        profile()
        app.click(R.id.f_a_layout_account_management).waitFor("account management") { app.screen() is AccountManagementFragment }
    }

    private fun confirm() {
        // Taps the positive button of the most recent alert dialog, then idles 500 ms so the work
        // it starts can finish.
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        app.idle(500)
    }

    /** The message a form shows on the field [id]. */
    private fun error(id: Int): String? = when (val field = app.view<View>(id)) {
        is TextInputLayout -> field.error?.toString()
        else -> (field as EditText).error?.toString()
    }

    /** Jobs 69, 70 and 77: the profile shows the user, its menu and the terms. */
    @Test
    fun `the profile shows the user and leads to account management`() {
        profile()
        // The greeting and the email head the screen.
        app.texts().let { assertTrue(it.indexOf("mona@cafe-nile.example") in 0 until it.indexOf(app.activity.getString(R.string.account_management))) }
        app.click(R.id.f_a_layout_terms)
        // The terms row starts an activity for the terms URL rather than navigating inside the
        // app.
        assertEquals("https://www.vendor.example/terms", host.nextStartedActivity.dataString)

        app.click(R.id.f_a_layout_account_management).waitFor("account management") { app.screen() is AccountManagementFragment }
        // Waits for the phone number, so the details have loaded before the name is checked.
        app.waitForText("+201000000001")
        assertTrue(app.texts().contains("Mona Adel"))
        // `up` navigates back, and the profile screen must be shown again.
        app.up().waitFor("profile") { app.screen() is ProfileFragment }
    }

    /** Jobs 71 and 72, with the required-field and email rules. */
    @Test
    fun `editing the name and the email`() {
        accountManagement()
        app.click(R.id.f_am_tv_edit_name).waitFor("edit name") { app.has(R.id.f_en_btn_update) }
        // An emptied name shows `required_field` on the field, and the update is not sent.
        app.type(R.id.f_en_edt_name, "")
        app.click(R.id.f_en_btn_update)
        assertEquals(app.activity.getString(R.string.required_field), error(R.id.f_en_edt_name))
        app.type(R.id.f_en_edt_name, "Mona Samir").click(R.id.f_en_btn_update)
        // The new name counts only once the server's stored user has it. The screen then returns
        // to account management.
        app.waitFor("name saved") { Store.str(mona, "name") == "Mona Samir" }
        app.waitFor("back") { app.screen() is AccountManagementFragment }

        app.click(R.id.f_am_tv_edit_email).waitFor("edit email") { app.has(R.id.f_ee_btn_update) }
        // A malformed email gets a field error, and the screen stays put.
        app.type(R.id.f_ee_edt_email, "not-an-email").click(R.id.f_ee_btn_update)
        assertNotNull(error(R.id.f_ee_edt_email))
        app.type(R.id.f_ee_edt_email, "mona@nile.example").click(R.id.f_ee_btn_update)
        app.waitFor("email saved") { Store.str(mona, "email") == "mona@nile.example" }
        app.waitFor("back") { app.screen() is AccountManagementFragment }
        // A successful email change is reported by a toast.
        assertEquals(app.activity.getString(R.string.your_email_address_has_been_changed_successfully), ShadowToast.getTextOfLatestToast())
    }

    /** Job 73, with the server's answer to a wrong current password. */
    @Test
    fun `changing the password`() {
        accountManagement()
        app.click(R.id.f_am_btn_change_password).waitFor("change password") { app.has(R.id.f_cp_btn_update_password) }
        app.type(R.id.f_vp_edt_old_password, "Wrong#123").type(R.id.f_cp_edt_new_password, "Better#456")
        app.type(R.id.f_cp_edt_confirm_new_password, "Other#456").click(R.id.f_cp_btn_update_password)
        // A confirmation that does not match the new password is caught on the form before any
        // request.
        assertEquals(app.activity.getString(R.string.required_same_password), error(R.id.f_cp_edt_confirm_new_password))

        app.type(R.id.f_cp_edt_confirm_new_password, "Better#456").click(R.id.f_cp_btn_update_password)
        // With matching new passwords but a wrong current one, the request is sent and the
        // server's message is shown.
        app.waitForText("Current password is invalid")

        app.type(R.id.f_vp_edt_old_password, "Secret#123").click(R.id.f_cp_btn_update_password)
        app.waitFor("back") { app.screen() is AccountManagementFragment }
        // The store holds the new password only after the right current password is given.
        assertEquals("Better#456", Store.str(mona, "password"))
    }

    /** Job 74: a new number, verified with the code the server sent. */
    @Test
    fun `changing the phone number by OTP`() {
        accountManagement()
        app.click(R.id.f_am_tv_edit_phone_number).waitFor("phone") { app.has(R.id.f_upn_btn_update) }
        // The number is typed without its dial code. The store later holds it with `+20` in front:
        // `1007654321` becomes `+201007654321`.
        app.type(R.id.f_upn_edt_number, "1007654321").click(R.id.f_upn_btn_update)
        app.waitFor("otp") { app.has(R.id.f_upo_otp_view) }
        // `lastOtp` reads the code the server issued for that full number. The `!!` fails the test
        // if none was sent.
        val code = app.server.lastOtp("+201007654321")
        app.type(R.id.f_upo_otp_view, code!!)
        app.waitFor("back") { app.screen() is AccountManagementFragment }
        assertEquals("+201007654321", Store.str(mona, "phone_number"))
        // Entering the code both saves the number and sets its confirmation time on the server.
        assertNotNull(Store.str(mona, "phone_number_confirmed_at"))
    }

    /** Job 75. */
    @Test
    fun `deleting the account`() {
        accountManagement()
        app.click(R.id.f_am_tv_delete_my_account)
        confirm()
        app.waitFor("welcome") { app.screen() is AuthNavigationSelectionFragment }
        // After the dialog is confirmed, the user is gone from the store and the app is back on
        // the welcome screen.
        assertNull(mona)
    }

    /** Job 76. */
    @Test
    fun `logging out`() {
        profile()
        app.click(R.id.f_a_tv_log_out)
        confirm()
        app.waitFor("welcome") { app.screen() is AuthNavigationSelectionFragment }
        // A relaunch still lands on welcome, so logging out cleared the stored session.
        app.launch().waitFor("welcome again") { app.screen() is AuthNavigationSelectionFragment }
    }

    /** Jobs 78 and 79, with the topic and message rules. */
    @Test
    fun `reading the FAQs and contacting support`() {
        profile()
        app.click(R.id.f_a_layout_help).waitFor("faqs") { app.screen() is FaqsFragment }
        app.waitForText("When is my order delivered?")
        app.up().waitFor("profile") { app.screen() is ProfileFragment }
        app.click(R.id.f_a_layout_help).waitFor("faqs") { app.screen() is FaqsFragment }
        app.click(R.id.f_faqs_btn_contact_us).waitFor("contact us") { app.has(R.id.f_cu_btn_send) }
        app.click(R.id.f_cu_btn_send)
        // Sending with no topic chosen shows a toast and sends nothing.
        assertEquals(app.activity.getString(R.string.no_selected_topic), ShadowToast.getTextOfLatestToast())
        // The topic arrow shows that topics have loaded.
        app.waitFor("topics") { app.has(R.id.f_cu_iv_topic_arrow) }
        app.click(R.id.f_cu_layout_topics).waitForText("Payment issue").clickText("Payment issue")
        app.click(R.id.f_cu_btn_send)
        // With a topic but no message, a different toast is shown.
        assertEquals(app.activity.getString(R.string.no_ticket_message), ShadowToast.getTextOfLatestToast())
        app.type(R.id.f_cu_edt_message, "I was charged twice").click(R.id.f_cu_btn_send)
        app.waitFor("ticket") { app.server.store.all("tickets").isNotEmpty() }
        val ticket = app.server.store.all("tickets").single()
        // The one stored ticket has the typed body, topic id `2` for the chosen topic, and owner
        // `1`, the signed-in user.
        assertEquals(listOf("I was charged twice", "2", "1"), listOf("body", "ticket_topic", "owner").map { Store.str(ticket, it) })
        app.waitFor("ticket created alert") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(app.activity.getString(R.string.ticket_created_message),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    /** Jobs 2 and 80 (welcome screen to Arabic, profile's language row back to English) and job 77 (welcome terms link). */
    @Test
    fun `switching to Arabic stores it and restarts the app in Arabic, the profile switches back`() {
        // Starts from the welcome screen, with no session.
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_sign_in) }
        app.click(R.id.f_ans_tv_terms_and_conditions_agree)
        val terms = host.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://www.app.example/terms", terms.dataString)

        app.click(R.id.f_ans_ll_change_language)
        // Idles one second so the language change can be stored and the restart requested.
        app.idle(1000)

        val prefs = RuntimeEnvironment.getApplication().createAppPreferences()
        // The chosen locale is kept under `key.locale.current` in the app preferences.
        assertEquals("ar", prefs.getString("key.locale.current", null))
        val rebirth = host.nextStartedActivity
        // The next started activity is ProcessPhoenix's, so the app asked for a process restart
        // rather than just recreating the activity.
        assertEquals(ProcessPhoenix::class.java.name, rebirth.component?.className)
        // The host part: the process restarts and the launcher activity starts again.
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_sign_in) }
        // After relaunch, the activity's configuration uses the stored locale.
        assertEquals("ar", app.activity.resources.configuration.locales[0].language)
        assertTrue(app.texts().contains(app.activity.getString(R.string.change_to_english)))
        // The sign-in label is now the Arabic string from the resources.
        assertTrue(app.texts().contains("تسجيل الدخول"))

        profile()
        app.waitForText("إدارة الحساب")
        // The profile's language row offers English. Picking it stores `en` and restarts again.
        app.click(R.id.f_a_layout_language).waitForText("English").clickText("English")
        app.idle(1000)
        assertEquals("en", prefs.getString("key.locale.current", null))
        assertEquals(ProcessPhoenix::class.java.name, host.nextStartedActivity.component?.className)
        // The restart keeps the session, so the app opens on home rather than welcome.
        app.launch().waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }
        app.click(R.id.profileFragment).waitForText("Account management")
    }

    /** U1: the store page when Play's in-app update can't be had (Robolectric has no Play Store). */
    @Test
    fun `a forced update blocks the app and opens the store`() {
        // The server's `app_version` record gets a minimum and latest version of 3.0.0, which the
        // app's version is expected to fall below, so the update is forced.
        app.server.store.`object`("app_version").apply {
            addProperty("min_version", "3.0.0")
            addProperty("latest_version", "3.0.0")
        }
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_sign_in) }
        app.click(R.id.f_ans_btn_sign_in).waitFor("login") { app.has(R.id.f_l_input_email) }
        app.type(R.id.f_l_input_email, "mona@cafe-nile.example").type(R.id.f_l_edt_password, "Secret#123")
        app.click(R.id.f_l_btn_login)
        // The prompt appears once login succeeds.
        app.waitFor("update prompt") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.activity.getString(R.string.force_update_message), shadowOf(dialog).message.toString())
        app.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        app.idle(500)
        assertEquals("market://details?id=com.melmerio.oneorder", host.nextStartedActivity.dataString)
    }

    @Test
    fun `the sample activity shows its layout`() {
        // `setup` creates, starts and resumes the activity, so its layout is inflated.
        val activity = Robolectric.buildActivity(TypoExampleMainActivity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        // The layout's root view is the first child of the content frame.
        assertTrue(content.getChildAt(0) is ConstraintLayout)
    }
}
