package com.melmerio.oneorder.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.google.gson.JsonArray
import android.widget.RatingBar
import android.widget.TextView
import com.melmerio.oneorder.stubs.server.Store
import com.melmerio.oneorder.stubs.server.Store.str
import com.melmerio.oneorder.ui.branches.brancheslist.BranchesListFragment
import com.melmerio.oneorder.ui.onboarding.uploadidcard.UploadIdCardFragment
import com.melmerio.oneorder.utils.extensions.toFileProviderUri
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.io.RandomAccessFile
import java.net.URL
import java.time.Duration

/** Jobs 1-15: start-up routing, sign-in, sign-up, phone verification, password reset, onboarding. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    @get:Rule
    val app = AppRun()

    /**
     * `single()` fails the test if no user, or more than one, has this email.
     */
    private fun user(email: String) = app.server.store().where("users", "email", email).single()

    /**
     * The error sits on the LabeledTextInput's inner EditText, not on the wrapper.
     */
    private fun error(id: Int) = app.view<LabeledTextInput>(id).inputEditText.error?.toString()

    /** The button as the user sees it (a LoadingButtonView's inner button shares its id). */
    private fun enabled(id: Int) = app.views().first { it.id == id }.isEnabled

    /**
     * Launches fresh and opens the login screen from the welcome screen's sign-in button.
     */
    private fun openLogin() {
        app.launch().waitFor("welcome") { app.has(R.id.f_ans_btn_sign_in) }
        app.click(R.id.f_ans_btn_sign_in).waitFor("login") { app.has(R.id.f_l_input_email) }
    }

    @Test
    fun `job 1 - a stored session opens home at start, and a 401 at start logs out`() {
        app.signIn(MONA, PASSWORD)
        // After a sign-in, a restart goes straight to home, so the session was stored.
        app.restart().waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }

        app.server.store().delete("users", "1")
        // With user 1 deleted, the start-up request is answered with 401 and the app logs out to
        // the welcome screen.
        app.restart().waitFor("welcome after 401") { app.has(R.id.f_ans_btn_sign_in) }
    }

    @Test
    fun `job 1 - a forced update found at start shows the update prompt`() {
        app.signIn(MONA, PASSWORD)
        // The version record is raised after sign-in, so it is the start-up check, not the login,
        // that finds it.
        app.server.store().`object`("app_version").apply { addProperty("min_version", "3.0.0"); addProperty("latest_version", "3.0.0") }
        app.restart().waitFor("update prompt") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val prompt = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(app.activity.getString(R.string.force_update_message), prompt.message.toString())
    }

    @Test
    fun `job 3 - log in with a phone number and its dial code`() {
        openLogin()
        // Switches the login form to its phone number input. The number is typed without its dial
        // code.
        app.click(R.id.f_l_tv_phone_number)
        app.type(R.id.f_l_input_phone, "1000000001").type(R.id.f_l_edt_password, PASSWORD)
        app.click(R.id.f_l_btn_login).waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }

        // A successful login registers a device record for user 1 on the server.
        assertTrue(app.server.store().where("devices", "_user", "1").isNotEmpty())
    }

    @Test
    fun `job 3 - a server that serves no settings still lets a user log in`() {
        // Deletes the settings record, so the server has none to serve.
        app.server.store().delete("settings", "1")
        app.signIn(MONA, PASSWORD).waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }
    }

    @Test
    fun `job 3 - a wrong password shows the server's error, an empty field required_field`() {
        openLogin()
        app.type(R.id.f_l_input_email, MONA).type(R.id.f_l_edt_password, "wrong")
        // The server's message for a wrong password is shown on screen.
        app.click(R.id.f_l_btn_login).waitForText("Invalid login credentials. Please try again.")

        openLogin()
        app.type(R.id.f_l_input_email, MONA)
        // With the password empty the login button stays disabled. Pressing done on the keyboard
        // shows `required_field` instead.
        assertFalse(enabled(R.id.f_l_btn_login))
        app.view<LabeledTextInput>(R.id.f_l_edt_password).inputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        app.idle()
        assertEquals(app.activity.getString(R.string.required_field), error(R.id.f_l_edt_password))
    }

    @Test
    fun `job 4 - a user of two country apps picks one after login`() {
        openLogin()
        // The KARIM user belongs to two country apps, so login stops at the country selector.
        app.type(R.id.f_l_input_email, KARIM).type(R.id.f_l_edt_password, "Secret#456")
        app.click(R.id.f_l_btn_login).waitFor("country selector") { app.screen() is AppCountrySelectorFragment }
        app.waitForText("United Arab Emirates")
        // Continue stays disabled until a country is picked.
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

        // In guest mode the third bottom navigation item is disabled.
        assertFalse(app.view<BottomNavigationView>(R.id.f_h_bottom_nav_view).menu.getItem(2).isEnabled)

        // job 15: the guest's cart button asks to sign up
        app.click(R.id.f_h_layout_cart).waitFor("sign-up") { app.has(R.id.f_bi_first_name) }
    }

    /**
     * Fills the sign-up form with a weak password first, checks that it keeps the button disabled,
     * then replaces it with a strong one and submits.
     */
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
    fun `jobs 6, 7 and 10 - sign up, verify the mobile number with an OTP resent after the countdown, skip onboarding to home`() {
        signUp("sara@bakery.example")
        app.waitFor("mobile number") { app.screen() is MobileNumberFragment }
        // Sign-up leaves the new user `unverified` on the server.
        assertEquals("unverified", str(user("sara@bakery.example"), "onboarding_status"))

        app.type(R.id.f_ci_mobile_number, "1000000077").click(R.id.f_mn_btn_continue)
        app.waitFor("otp") { app.screen() is PhoneOtpFragment }
        val code = app.server.lastOtp("+201000000077")
        // Types a code that is surely wrong: `1111` if the real one is `0000`, otherwise `0000`.
        app.type(R.id.f_po_otp_view, if (code == "0000") "1111" else "0000")
        app.waitFor("invalid code") { app.has(R.id.f_po_tv_invalid_code) }
        assertFalse("resend waits for the countdown", enabled(R.id.f_po_tv_resend))
        // Advancing the main looper 61 seconds runs out the resend countdown, which enables
        // resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(enabled(R.id.f_po_tv_resend))
        // Resending starts a new countdown, so the button is disabled again.
        app.click(R.id.f_po_tv_resend).waitFor("code resent, countdown again") { !enabled(R.id.f_po_tv_resend) }

        // The code the server issued on resend is the one entered.
        app.type(R.id.f_po_otp_view, app.server.lastOtp("+201000000077"))
        app.waitFor("onboarding") { app.has(R.id.f_ob_btn_next) }
        // A correct code moves the user to `phone_number_verified` and opens onboarding.
        assertEquals("phone_number_verified", str(user("sara@bakery.example"), "onboarding_status"))

        // Skipping reaches home, but the cart brings the user back to onboarding while it is
        // unfinished.
        app.click(R.id.f_o_tv_skip).waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }
        app.click(R.id.f_h_layout_cart).waitFor("onboarding again") { app.has(R.id.f_ob_btn_next) }
    }

    @Test
    fun `job 6 - a taken email shows the server's error`() {
        // Signs up with the seeded user's email, which the server rejects.
        signUp(MONA)
        app.waitForText("Email has already been taken")
    }

    @Test
    fun `jobs 8 and 9 - reset the password by phone OTP, then log in with it`() {
        openLogin()
        app.click(R.id.f_l_tv_forgot_password).waitFor("forgot password") { app.has(R.id.f_fp_btn_reset_password) }
        // The number belongs to user 1, so the reset code goes to `+201000000001`.
        app.type(R.id.f_ci_mobile_number, "1000000001").click(R.id.f_fp_btn_reset_password)
        app.waitFor("otp") { app.screen() is PhoneOtpFragment }
        app.type(R.id.f_po_otp_view, app.server.lastOtp("+201000000001"))
        app.waitFor("new password") { app.screen() is CreateNewPasswordFragment }

        // Passwords that differ keep the change button disabled.
        app.type(R.id.f_cnp_new_password, "Fresh#2026").type(R.id.f_cnp_confirm_password, "Fresh#2025")
        assertFalse("mismatch keeps the button off", enabled(R.id.f_cnp_btn_change_password))
        app.type(R.id.f_cnp_confirm_password, "Fresh#2026").click(R.id.f_cnp_btn_change_password)
        app.waitFor("login") { app.has(R.id.f_l_input_email) }
        // The new password is stored on the server before the app returns to login.
        assertEquals("Fresh#2026", str(user(MONA), "password"))

        app.type(R.id.f_l_input_email, MONA).type(R.id.f_l_edt_password, "Fresh#2026")
        app.click(R.id.f_l_btn_login).waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }
    }

    @Test
    fun `jobs 10 and 11 - a verified phone logs in to onboarding, business info creates the customer`() {
        // The user is seeded as `phone_number_verified` with an empty `created_customers` list, so
        // login routes to the business info form.
        user(MONA).apply { addProperty("onboarding_status", "phone_number_verified"); add("created_customers", JsonArray()) }
        openLogin()
        app.type(R.id.f_l_input_email, MONA).type(R.id.f_l_edt_password, PASSWORD)
        app.click(R.id.f_l_btn_login).waitFor("business info") { app.has(R.id.f_ci_edt_company_name) }
        assertFalse(app.texts().contains(app.activity.getString(R.string.we_ran_into_trouble)))

        app.click(R.id.f_ci_edt_brand_vertical).clickText("Restaurant")
        // The selector shows the chosen vertical in its inner text view.
        assertEquals("Restaurant", app.view<View>(R.id.f_ci_edt_brand_vertical).findViewById<TextView>(R.id.f_wsc_tv_text).text.toString())
        app.type(R.id.f_ci_edt_company_name, "Nile Foods").type(R.id.f_ci_edt_brand_name, "Nile Bistro")
        // For a restaurant the next button stays disabled until a cuisine is picked.
        assertFalse("a restaurant needs its cuisines", enabled(R.id.f_ob_btn_next))
        // Before any pick, the cuisine label appears once, on the selector.
        assertEquals("the empty form reads its cuisine selector alone", 1, app.texts().count { it == app.activity.getString(R.string.cuisine) })
        app.click(R.id.f_ci_edt_cuisine).waitForText("Italian").clickText("Italian")
        app.click(R.id.f_cus_btn_done).waitForText("Italian")
        // The picked cuisines sit under their label; the form's title heads it.
        app.texts().let { assertTrue(app.activity.getString(R.string.cuisine) in it &&
            it.indexOf(app.view<TextView>(R.id.f_ob_tv_title).text.toString()) < it.indexOf(app.activity.getString(R.string.brand_name))) }
        // Tapping the picked cuisines reopens the selector, whose done button closes it again.
        app.clickText("Italian").waitFor("the picked cuisines, to change") { app.has(R.id.f_cus_btn_done) }
        app.click(R.id.f_cus_btn_done)
        // Switching to Hotel drops the picked cuisines and asks for stars instead.
        app.click(R.id.f_ci_edt_brand_vertical).clickText("Hotel")
        assertFalse("a hotel needs its stars", enabled(R.id.f_ob_btn_next))
        assertTrue(app.findText("Italian") == null)
        // A touch on the 4th star drawn (each as wide as the bar draws it unconstrained) gives four stars.
        app.view<RatingBar>(R.id.f_ci_rb_hotel_stars).run {
            // Measuring with 0, 0 asks for the bar's unconstrained size. Dividing the width inside
            // the padding by `numStars` gives one star's width. With five stars in 200 px and no
            // padding, a star is 40 px wide. An x of 3.5 stars is 140 px, the middle of the fourth
            // star, so the rating becomes 4.
            measure(0, 0)
            val star = (measuredWidth - paddingLeft - paddingRight) / numStars.toFloat()
            val time = SystemClock.uptimeMillis()
            // A down and an up at the same time and place make one tap.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
                .forEach { dispatchTouchEvent(MotionEvent.obtain(time, time, it, paddingLeft + star * 3.5f, height / 2f, 0)) }
        }
        app.idle(250)
        assertEquals(4f, app.view<RatingBar>(R.id.f_ci_rb_hotel_stars).rating)
        assertTrue("four stars will do", enabled(R.id.f_ob_btn_next))
        // A tax number of `12345` is refused with the Egypt-specific message.
        app.type(R.id.f_ci_edt_national_id, "12345")
        app.click(R.id.f_ob_btn_next).waitFor("tax id error") { app.has(R.id.f_ci_tv_national_id_error) }
        assertEquals(app.activity.getString(R.string.tax_id_number_invalid_eg), app.view<TextView>(R.id.f_ci_tv_national_id_error).text.toString())

        // `987-654-321` is accepted and stored exactly as typed.
        app.type(R.id.f_ci_edt_national_id, "987-654-321")
        app.click(R.id.f_ob_btn_next)
        app.waitFor("documents step") { app.screen() is UploadIdCardFragment }
        // The form created one customer named as typed, holding the tax id.
        val customer = app.server.store().where("customers", "name_en", "Nile Foods").single()
        assertEquals("987-654-321", str(customer, "tax_id"))
        // The customer's single account carries the brand name. Its account vertical has 4 stars,
        // read back as a Long.
        val account = app.server.store().get("accounts", Store.ids(customer, "accounts").single())
        assertEquals("Nile Bistro", str(account, "name"))
        assertEquals(4L, Store.num(app.server.store().get("account_verticals", str(account, "account_vertical")), "stars_count"))
        // Submitting business info moves the user to `on_boarding`.
        assertEquals("on_boarding", str(user(MONA), "onboarding_status"))
    }

    /** Mona half-way through onboarding: her business is in, her documents and first branch are not. */
    private fun toDocumentsStep() {
        // Status `on_boarding` with an empty `branches` list makes login open the documents step.
        user(MONA).apply { addProperty("onboarding_status", "on_boarding"); add("branches", JsonArray()) }
        openLogin()
        app.type(R.id.f_l_input_email, MONA).type(R.id.f_l_edt_password, PASSWORD)
        app.click(R.id.f_l_btn_login).waitFor("documents step") { app.screen() is UploadIdCardFragment }
    }

    /** Plays the activity the app started for a result (the picker, the camera) ending with [data]. */
    private fun answer(data: Intent): Intent {
        // Takes the next activity started for a result, delivers RESULT_OK with `data` to the
        // activity, and idles. It returns the intent it answered, so callers can check its action.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        app.idle()
        return started.intent
    }

    @Test
    fun `job 12 - the register from the picker and the tax card from the camera are uploaded for the customer`() {
        toDocumentsStep()
        val cache = app.activity.cacheDir
        // `setLength` makes an 11 MiB file (11 shl 20 bytes) without writing its contents, over
        // the photo limit.
        val tooBig = File(cache, "scan.jpg").apply { RandomAccessFile(this, "rw").use { it.setLength(11L shl 20) } }
        // A 3000-byte file that is later compared byte for byte with the upload.
        val register = File(cache, "register.jpg").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        app.click(R.id.f_ui_ll_front_id_inner).click(R.id.f_uf_btn_gallery)
        answer(Intent().setData(tooBig.toFileProviderUri(app.activity)))
        val sizeError = app.activity.getString(R.string.file_size_error_message)
        assertTrue(sizeError, sizeError.contains("10 MB")) // the error names the photo limit that refused the 11 MB scan
        app.waitForText(sizeError).clickText(app.activity.getString(R.string.ok))
        app.click(R.id.f_uf_btn_gallery)
        // The gallery button starts a GET_CONTENT picker. The register is then taken.
        assertEquals(Intent.ACTION_GET_CONTENT, answer(Intent().setData(register.toFileProviderUri(app.activity))).action)

        // The camera permission is granted first, so the camera can start without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        app.click(R.id.f_ui_ll_back_id_inner).click(R.id.f_uf_btn_camera)
        // `peek` leaves the capture request queued so that `answer` can take it afterwards.
        val capture = shadowOf(app.activity).peekNextStartedActivityForResult().intent
        val photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The shot file sits in the app's external Pictures directory, under the last path segment
        // of the output URI.
        val shot = File(app.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.lastPathSegment!!)
        shot.writeBytes(ByteArray(5000) { 7 }) // the camera writes its shot where the app asked
        answer(Intent())
        app.waitFor("both documents shown") { app.has(R.id.f_ui_tv_replace_front_id) && app.has(R.id.f_ui_tv_replace_back_id) }

        app.click(R.id.f_ob_btn_next).waitFor("branches step") { app.screen() is BranchesListFragment }
        val blobs = app.server.store().all("blobs")
        // Two blobs were stored, front then back, with the sizes of the two files (3000 and 5000
        // bytes), and both are marked uploaded.
        assertEquals(listOf(3000L, 5000L), blobs.map { Store.num(it, "byte_size") })
        assertTrue(blobs.all { it.get("uploaded").asBoolean })
        val customer = app.server.store().get("customers", "1")
        // Each document URL is the server's base URL, then `uploads/`, then the blob's key.
        assertEquals(app.server.baseUrl() + "uploads/" + str(blobs[0], "key"), str(customer, "national_id_front_url"))
        assertEquals(app.server.baseUrl() + "uploads/" + str(blobs[1], "key"), str(customer, "national_id_back_url"))
        // Downloading the front URL gives back exactly the register file's bytes.
        assertTrue(register.readBytes().contentEquals(URL(str(customer, "national_id_front_url")).readBytes()))
    }

    @Test
    fun `jobs 13 and 14 - the first branch found with the map search, then done leads home with we'll contact you`() {
        // Location permissions are granted before the map screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        toDocumentsStep()
        app.click(R.id.f_ob_btn_next).waitFor("branches step") { app.screen() is BranchesListFragment }
        app.waitFor("add button") { app.has(R.id.f_rbl_layout_add) }
        // With no branch yet, done stays disabled.
        assertFalse("no branch yet, no done", enabled(R.id.f_ob_btn_next))

        app.click(R.id.f_rbl_layout_add).waitFor("map") { app.has(R.id.f_rms_edt_search) }
        // The done button exists only once a place has been picked.
        assertFalse("no place yet, no done", app.has(R.id.f_ms_btn_done))
        app.click(R.id.f_rms_edt_search).waitFor("search") { app.has(R.id.f_ms_edt_search) }
        app.type(R.id.f_ms_edt_search, "Dokki")
        // Picking the search result fills the place, which makes done appear.
        app.waitForText("Tahrir St, Dokki, Giza, Egypt").clickText("Tahrir St, Dokki, Giza, Egypt")
        app.waitFor("done") { app.has(R.id.f_ms_btn_done) }
        app.click(R.id.f_ms_btn_done).waitFor("branch form") { app.has(R.id.f_reb_btn_save) }
        app.type(R.id.f_reb_edt_building_number, "9").click(R.id.f_reb_btn_save)
        // Waits for the saved branch to be listed and for done to be enabled.
        app.waitFor("branch listed") { app.findText("Cafe Nile - Dokki") != null && enabled(R.id.f_ob_btn_next) }
        val branch = app.server.store().get("branches", Store.ids(user(MONA), "branches").single())
        // The branch is stored under the user, with its name and account `1`.
        assertEquals(listOf("Dokki", "1"), listOf(str(branch, "name"), str(branch, "account")))
        // Saving the first branch moves the user to `verified`.
        assertEquals("verified", str(user(MONA), "onboarding_status"))

        app.click(R.id.f_ob_btn_next).waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }
        app.waitForText(app.activity.getString(R.string.we_will_contact_you_shortly))
        app.click(R.id.f_obf_btn_done)
        // Tapping done dismisses the message, and the guest-disabled third bottom navigation item
        // is now enabled.
        assertFalse(app.has(R.id.f_obf_btn_done))
        assertTrue(app.view<BottomNavigationView>(R.id.f_h_bottom_nav_view).menu.getItem(2).isEnabled)
    }

    private companion object {
        const val MONA = "mona@cafe-nile.example"
        const val KARIM = "karim@gulf-kitchens.example"
        const val PASSWORD = "Secret#123"
    }
}
