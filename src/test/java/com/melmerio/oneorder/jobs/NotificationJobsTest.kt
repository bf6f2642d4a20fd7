/*
 * Tests for push handling: a message goes through the app's FCM service, and the tap on the
 * resulting notification comes back to the activity as a new intent. The same class checks that
 * opening home registers the device in the server store and asks for the notification permission
 * through Dexter's activity. It also covers the "what's new" sheet, which is driven by a version
 * number in the app preferences and re-checked across launches. Navigation is asserted through the
 * nav controller's current destination or through the bottom navigation's selected tab.
 */
package com.melmerio.oneorder.jobs

import android.app.NotificationManager
import android.content.Context
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.karumi.dexter.Dexter
import com.melmerio.oneorder.AppRun
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.storage.preferences.createAppPreferences
import com.melmerio.oneorder.pushnotification.FcmService
import com.melmerio.oneorder.stubs.server.Store
import com.melmerio.oneorder.ui.newfeature.NewFeatureFragment
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 81-83 and U2: pushes, the device's push registration, the permission, the "what's new" sheet. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    @get:Rule
    val app = AppRun()

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun home() = app.signIn("mona@cafe-nile.example", "Secret#123")
        .waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }

    /**
     * Null while the nav graph has no destination yet, which keeps waitFor polling.
     */
    private fun destination() = app.activity.findNavController(R.id.a_m_nav_host_fragment).currentDestination?.id

    /** FCM hands the message to the app's service; the user taps what it shows. */
    private fun push(link: String) {
        // Builds and creates the service the way the system would before handing it a message.
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("stand-in@fcm").addData("notification_deep_link", link).build())
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Takes the newest notification posted and pulls the intent stored in its content
        // PendingIntent, which is what a tap would send.
        val tap = shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
        // Sends the tap's intent to the running activity, so the deep link is routed there.
        app.newIntent(tap)
    }

    /** Job 81. */
    @Test
    fun `a push opens its product, then the cart, then the reports`() {
        home()
        push("exampleapp://app.example/products/1")
        // A product link opens that product's details.
        app.waitFor("product") { destination() == R.id.productDetailsFragment }
        push("exampleapp://app.example/cart")
        app.waitFor("cart") { destination() == R.id.checkOutFragment }
        push("exampleapp://app.example/reports")
        app.waitFor("reports tab") { app.has(R.id.f_h_bottom_nav_view) &&
            app.view<BottomNavigationView>(R.id.f_h_bottom_nav_view).selectedItemId == R.id.reportsFragment }
    }

    /** Jobs 82 and 83. */
    @Test
    fun `home registers the device for pushes and asks for the notification permission`() {
        // A fresh process: Dexter keeps its one pending request in a static field, which the
        // earlier tests in this JVM leave behind.
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        home()
        app.waitFor("device") { app.server.store.all("devices").isNotEmpty() }
        val device = app.server.store.all("devices").single()
        // The device row belongs to the signed-in user, id "1", and carries a non-empty uuid.
        assertEquals("1", Store.str(device, "_user"))
        assertTrue(Store.str(device, "uuid")!!.isNotEmpty())
        val asked = shadowOf(context).nextStartedActivity
        // The permission request goes through Dexter's own activity, so that activity is the next
        // one started.
        assertEquals("com.karumi.dexter.DexterActivity", asked.component?.className)
    }

    /** U2: the sheet shows once after an update to version 103, announcing the financials it leads to. */
    @Test
    fun `the what's new sheet shows once after an update and leads to the financials`() {
        home()
        // A fresh install sees no sheet on the first launch.
        assertTrue(app.views().none { it.id == R.id.f_nf_btn_positive })
        // An install of an older version: its last shown feature version is below 103.
        context.createAppPreferences().edit().putLong("settings_repository.key_last_new_feature_version", 102).commit()
        // Relaunching with a last-seen version below 103 makes the sheet appear.
        app.launch().waitFor("what's new") { app.has(R.id.f_nf_btn_positive) }
        val sheet = listOf(R.string.new_feature_title, R.string.new_feature_financials_title,
            R.string.new_feature_financials_description, R.string.go_to_financials, R.string.will_check_later).map { context.getString(it) }
        // Filtering the screen texts to the sheet's strings and comparing the lists checks that
        // each string is present and that they appear in this order.
        assertEquals("read top down", sheet, app.texts().filter { it in sheet })
        app.clickText(context.getString(R.string.go_to_financials))
        app.waitFor("reports tab") { app.view<BottomNavigationView>(R.id.f_h_bottom_nav_view).selectedItemId == R.id.reportsFragment }
        // Following the link records 103 as seen, so the next launch shows no sheet.
        assertEquals(103L, context.createAppPreferences().getLong("settings_repository.key_last_new_feature_version", 0))
        app.launch().waitFor("home") { app.has(R.id.f_h_bottom_nav_view) }
        assertTrue(app.views().none { it.id == R.id.f_nf_btn_positive })
    }
}
