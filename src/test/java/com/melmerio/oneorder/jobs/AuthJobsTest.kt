package com.melmerio.oneorder.jobs

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.google.gson.JsonArray
import android.widget.TextView
import com.melmerio.oneorder.stubs.server.Store
import com.melmerio.oneorder.stubs.server.Store.str
import com.melmerio.oneorder.ui.onboarding.uploadidcard.UploadIdCardFragment
import com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorFragment
import com.melmerio.oneorder.ui.authentication.changepassword.CreateNewPasswordFragment
import com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber.MobileNumberFragment
import com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpFragment
import com.melmerio.oneorder.ui.components.LabeledTextInput
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 1-15 of issue #8: start-up routing, sign-in, sign-up, phone verification, password reset, onboarding. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    @get:Rule
    val app = AppRun()

    private fun user(email: String) = app.server.store().where("users", "email", email).single()

    private fun error(id: Int) = app.view<LabeledTextInput>(id).inputEditText.error?.toString()

    /** The button as the user sees it (a LoadingButtonView's inner button shares its id). */
    private fun enabled(id: Int) = app.views().first { it.id == id }.isEnabled

    private fun openLogin() {
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_sign_in) }
        app.click(R.id.f_ans_btn_sign_in).waitFor("login") { app.has(R.id.f_l_input_email) }
    }

    @Test
    fun `job 1 - a stored session opens home at start, and a 401 at start logs out`() {
        app.signIn(MONA, PASSWORD)
        app.restart().waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }

        app.server.store().delete("users", "1")
        app.restart().waitFor("welcome after 401") { app.has(R.id.f_ans_btn_sign_in) }
    }

    @Test
    fun `job 2 - the welcome screen opens the terms page`() {
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_sign_in) }
        app.click(R.id.f_ans_tv_terms_and_conditions_agree)

        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.app.example/terms", intent.dataString)
    }

    @Test
    fun `job 3 - log in with a phone number and its dial code`() {
        openLogin()
        app.click(R.id.f_l_tv_phone_number)
        app.type(R.id.f_l_input_phone, "1000000001").type(R.id.f_l_edt_password, PASSWORD)
        app.click(R.id.f_l_btn_login).waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }

        assertTrue(app.server.store().where("devices", "_user", "1").isNotEmpty())
    }

    @Test
    fun `job 3 - a wrong password shows the server's error, an empty field required_field`() {
        openLogin()
        app.type(R.id.f_l_input_email, MONA).type(R.id.f_l_edt_password, "wrong")
        app.click(R.id.f_l_btn_login).waitForText("Invalid login credentials. Please try again.")

        openLogin()
        app.type(R.id.f_l_input_email, MONA)
        assertFalse(enabled(R.id.f_l_btn_login))
        app.view<LabeledTextInput>(R.id.f_l_edt_password).inputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        app.idle()
        assertEquals(app.activity.getString(R.string.required_field), error(R.id.f_l_edt_password))
    }

    @Test
    fun `job 4 - a user of two country apps picks one after login`() {
        openLogin()
        app.type(R.id.f_l_input_email, KARIM).type(R.id.f_l_edt_password, "Secret#456")
        app.click(R.id.f_l_btn_login).waitFor("country selector") { app.screen() is AppCountrySelectorFragment }
        app.waitForText("United Arab Emirates")
        assertFalse(enabled(R.id.f_g_btn_continue))

        app.clickText("United Arab Emirates").click(R.id.f_g_btn_continue)
        app.waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }
    }

    @Test
    fun `job 5 - a guest picks a country and reaches home in guest mode`() {
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_skip) }
        app.click(R.id.f_ans_btn_skip).waitForText("Egypt")
        app.clickText("Egypt").click(R.id.f_g_btn_continue)
        app.waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }

        assertFalse(app.view<BottomNavigationView>(R.id.f_h_bottom_nav_view).menu.getItem(2).isEnabled)

        // job 15: the guest's cart button asks to sign up
        app.click(R.id.f_h_layout_cart).waitFor("sign-up") { app.has(R.id.f_bi_first_name) }
    }

    private fun signUp(email: String) {
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_sign_up) }
        app.click(R.id.f_ans_btn_sign_up).waitFor("sign-up") { app.has(R.id.f_bi_first_name) }
        app.type(R.id.f_bi_first_name, "Sara").type(R.id.f_bi_last_name, "Nabil").type(R.id.f_bi_last_email, email)
        app.type(R.id.f_bi_password, "weakpass")
        app.click(R.id.f_bi_country).clickText("Egypt")
        app.click(R.id.f_bi_role).clickText("Chef")
        assertFalse("a weak password keeps the button off", enabled(R.id.f_bi_btn_create_profile))
        app.type(R.id.f_bi_password, "Strong#123")
        app.click(R.id.f_bi_btn_create_profile)
    }

    @Test
    fun `jobs 6, 7 and 10 - sign up, verify the mobile number with an OTP, skip onboarding to home`() {
        signUp("sara@bakery.example")
        app.waitFor("mobile number") { app.screen() is MobileNumberFragment }
        assertEquals("unverified", str(user("sara@bakery.example"), "onboarding_status"))

        app.type(R.id.f_ci_mobile_number, "1000000077").click(R.id.f_mn_btn_continue)
        app.waitFor("otp") { app.screen() is PhoneOtpFragment }
        val code = app.server.lastOtp("+201000000077")
        app.type(R.id.f_po_otp_view, if (code == "0000") "1111" else "0000")
        app.waitFor("invalid code") { app.has(R.id.f_po_tv_invalid_code) }

        app.type(R.id.f_po_otp_view, app.server.lastOtp("+201000000077"))
        app.waitFor("onboarding") { app.has(R.id.f_ob_btn_next) }
        assertEquals("phone_number_verified", str(user("sara@bakery.example"), "onboarding_status"))

        app.click(R.id.f_o_tv_skip).waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }
        app.click(R.id.f_h_layout_cart).waitFor("onboarding again") { app.has(R.id.f_ob_btn_next) }
    }

    @Test
    fun `job 6 - a taken email shows the server's error`() {
        signUp(MONA)
        app.waitForText("Email has already been taken")
    }

    @Test
    fun `jobs 8 and 9 - reset the password by phone OTP, then log in with it`() {
        openLogin()
        app.click(R.id.f_l_tv_forgot_password).waitFor("forgot password") { app.has(R.id.f_fp_btn_reset_password) }
        app.type(R.id.f_ci_mobile_number, "1000000001").click(R.id.f_fp_btn_reset_password)
        app.waitFor("otp") { app.screen() is PhoneOtpFragment }
        app.type(R.id.f_po_otp_view, app.server.lastOtp("+201000000001"))
        app.waitFor("new password") { app.screen() is CreateNewPasswordFragment }

        app.type(R.id.f_cnp_new_password, "Fresh#2026").type(R.id.f_cnp_confirm_password, "Fresh#2025")
        assertFalse("mismatch keeps the button off", enabled(R.id.f_cnp_btn_change_password))
        app.type(R.id.f_cnp_confirm_password, "Fresh#2026").click(R.id.f_cnp_btn_change_password)
        app.waitFor("login") { app.has(R.id.f_l_input_email) }
        assertEquals("Fresh#2026", str(user(MONA), "password"))

        app.type(R.id.f_l_input_email, MONA).type(R.id.f_l_edt_password, "Fresh#2026")
        app.click(R.id.f_l_btn_login).waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }
    }

    @Test
    fun `jobs 10 and 11 - a verified phone logs in to onboarding, business info creates the customer`() {
        user(MONA).apply { addProperty("onboarding_status", "phone_number_verified"); add("created_customers", JsonArray()) }
        openLogin()
        app.type(R.id.f_l_input_email, MONA).type(R.id.f_l_edt_password, PASSWORD)
        app.click(R.id.f_l_btn_login).waitFor("business info") { app.has(R.id.f_ci_edt_company_name) }

        app.click(R.id.f_ci_edt_brand_vertical).clickText("Restaurant")
        app.type(R.id.f_ci_edt_company_name, "Nile Foods").type(R.id.f_ci_edt_brand_name, "Nile Bistro")
        assertFalse("a restaurant needs its cuisines", enabled(R.id.f_ob_btn_next))
        app.click(R.id.f_ci_edt_brand_vertical).clickText("Cafe")
        app.type(R.id.f_ci_edt_national_id, "12345")
        app.click(R.id.f_ob_btn_next).waitFor("tax id error") { app.has(R.id.f_ci_tv_national_id_error) }
        assertEquals(app.activity.getString(R.string.tax_id_number_invalid_eg), app.view<TextView>(R.id.f_ci_tv_national_id_error).text.toString())

        app.type(R.id.f_ci_edt_national_id, "987-654-321")
        app.click(R.id.f_ob_btn_next)
        app.waitFor("documents step") { app.screen() is UploadIdCardFragment }
        val customer = app.server.store().where("customers", "name_en", "Nile Foods").single()
        assertEquals("987-654-321", str(customer, "tax_id"))
        val account = app.server.store().get("accounts", Store.ids(customer, "accounts").single())
        assertEquals("Nile Bistro", str(account, "name"))
        assertEquals("on_boarding", str(user(MONA), "onboarding_status"))
    }

    private companion object {
        const val MONA = "mona@cafe-nile.example"
        const val KARIM = "karim@gulf-kitchens.example"
        const val PASSWORD = "Secret#123"
    }
}
