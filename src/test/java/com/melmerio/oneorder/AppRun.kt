package com.melmerio.oneorder

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.karumi.dexter.Dexter
import com.melmerio.oneorder.stubs.server.StandInServer
import com.melmerio.oneorder.ui.components.LoadingButtonView
import com.melmerio.oneorder.ui.main.MainActivity
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.time.Duration
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as a user does: the stand-in server on a loopback port, the app pointed at it
 * through the `oneorder.server` setting, and MainActivity started from the launcher.
 * The host parts Robolectric lacks are played here and no more: FirebaseInitProvider's start
 * (Robolectric starts no content providers) and the device's AndroidKeyStore.
 */
class AppRun : ExternalResource() {
    val server = StandInServer()
    private var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()

    override fun before() {
        server.start()
        System.setProperty("oneorder.server", server.baseUrl())
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        }
        Security.addProvider(DeviceKeyStore())
        DeviceKeyStore.keys.clear()
        // Static state a device loses with its process: FileProvider's roots (each test has new app dirs), and
        // Dexter's request, left open when its permission activity was only recorded, never run.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    override fun after() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
        // The keystore is the JVM's, not the sandbox's: tests without the device's keystore follow.
        Security.removeProvider(DeviceKeyStore.NAME)
    }

    /** Starts the launcher activity (closing one started before) and lets it run [millis], by default until the splash has routed on. */
    fun launch(millis: Long = 4000): AppRun {
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(millis)
        return this
    }

    /** Closes the activity and starts the launcher activity again (same app data, same server). */
    fun restart(): AppRun = launch()

    /** Hands an intent to the running MainActivity, as the system does for a tapped notification. */
    fun newIntent(intent: Intent): AppRun = apply { controller!!.newIntent(intent); idle(1000) }

    /** Lets the main looper run for [millis] of app time, giving the network threads real time too. */
    fun idle(millis: Long = 1000) {
        repeat((millis / 250).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
        }
    }

    /** Idles until [condition] holds, failing with the visible texts after [seconds]. */
    fun waitFor(what: String, seconds: Int = 20, condition: () -> Boolean): AppRun {
        repeat(seconds * 4) {
            if (condition()) return this
            idle(250)
        }
        fail("Gave up waiting for $what; visible: ${texts()}")
        return this
    }

    fun waitForText(text: String, seconds: Int = 20) = waitFor("\"$text\"", seconds) { findText(text) != null }

    /** Every window's views that are shown (activity, dialogs, bottom sheets, alert dialogs). */
    private fun roots(): List<View> = (listOf(activity.window.decorView) +
        dialogRoots(activity.supportFragmentManager.fragments) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }).distinct()

    private fun dialogRoots(fragments: List<Fragment>): List<View> = fragments.flatMap { fragment ->
        val own = (fragment as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing }
            ?.window?.decorView
        listOfNotNull(own) + if (fragment.isAdded) dialogRoots(fragment.childFragmentManager.fragments) else emptyList()
    }

    fun views(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach(::walk)
        return out
    }

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** The last shown text view reading [text], the direction marks the app wraps names in aside. */
    fun findText(text: String): TextView? =
        views().filterIsInstance<TextView>().lastOrNull { it.text.toString().filterNot { c -> c in BIDI_MARKS } == text }

    fun <T : View> view(id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return (views().lastOrNull { it.id == id } ?: error("No shown view ${name(id)}; visible: ${texts()}")) as T
    }

    fun has(id: Int) = views().any { it.id == id }

    /** Clicks the view [id], or the clickable view around it (a tap on a non-clickable view reaches its parent). */
    fun click(id: Int): AppRun = tap(view(id))

    fun clickText(text: String): AppRun = tap(findText(text) ?: error("No shown text \"$text\"; visible: ${texts()}"))

    private var lastTap = 0L

    /**
     * Taps as a user does: only a view shown with a width and a height on screen, and not within the app's
     * double-tap guard (500 ms of real time) of the last tap.
     */
    fun tap(view: View): AppRun = apply {
        if (!view.isShown || view.width == 0 || view.height == 0) {
            fail("A user can't tap ${name(view.id)} ${(view as? TextView)?.text ?: ""}: shown ${view.isShown}, " +
                "${view.width}x${view.height} px; visible: ${texts()}")
        }
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        // A user waits for a button's spinner to go: while loading, the button takes no tap.
        if (target is LoadingButtonView) waitFor("${name(target.id)} to finish loading") { !target.isLoading() }
        Thread.sleep((lastTap + 600 - System.nanoTime() / 1_000_000).coerceAtLeast(0))
        lastTap = System.nanoTime() / 1_000_000
        if (target.isEnabled) target.performClick() // a tap on a disabled view does nothing
        idle(500)
    }

    /** The rows a screen hands to its list [list] (none while the list isn't shown). */
    fun rows(list: Int): List<Any> =
        if (has(list)) (view<RecyclerView>(list).adapter as ListAdapter<*, *>).currentList.filterNotNull() else emptyList()

    /** Scrolls the row into view and taps it (or the view [id] inside it). */
    fun clickRow(list: Int, id: Int? = null, match: (Any) -> Boolean) {
        val recycler = view<RecyclerView>(list)
        val index = rows(list).indexOfFirst(match)
        assertTrue("no such row in ${rows(list)}", index >= 0)
        recycler.scrollToPosition(index)
        idle(500)
        val row = recycler.findViewHolderForAdapterPosition(index)!!.itemView
        tap(if (id == null) row else row.findViewById(id))
        idle(500)
    }

    /** Types into the view [id], or into the first text field inside it (the app's labelled inputs). */
    fun type(id: Int, text: String): AppRun = apply {
        fun field(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        (field(view(id)) ?: error("No text field in ${name(id)}")).setText(text)
        idle(250)
    }

    /** The fragment shown deepest in the navigation hosts (the current screen). */
    fun screen(): Fragment? {
        var fragments = (activity as FragmentActivity).supportFragmentManager.fragments
        var shown: Fragment? = null
        while (true) {
            val next = fragments.lastOrNull { it.isVisible } ?: return shown
            shown = next
            fragments = next.childFragmentManager.fragments
        }
    }

    /**
     * Signs in through the welcome and login screens, picking [country] where the user has several
     * country apps, and waits for home (with its bottom tabs).
     */
    fun signIn(email: String, password: String, country: String? = null): AppRun {
        launch()
        waitFor("welcome") { has(R.id.f_ans_btn_sign_in) }
        click(R.id.f_ans_btn_sign_in)
        waitFor("login") { has(R.id.f_l_input_email) }
        type(R.id.f_l_input_email, email)
        type(R.id.f_l_edt_password, password)
        click(R.id.f_l_btn_login)
        if (country != null) {
            waitForText(country)
            clickText(country)
            click(R.id.f_g_btn_continue)
        }
        return waitFor("home") { has(R.id.f_h_bottom_nav_view) }
    }

    /** The system back button. */
    fun back(): AppRun = apply { activity.onBackPressedDispatcher.onBackPressed(); idle(500) }

    private val BIDI_MARKS = "\u200E\u200F\u202A\u202B\u202C\u202D\u202E\u2066\u2067\u2068\u2069"

    fun name(id: Int): String = runCatching { activity.resources.getResourceEntryName(id) }.getOrDefault("$id")

    /** The device's AndroidKeyStore, as far as the app uses it: AES keys made and kept under an alias. */
    class DeviceKeyStore : Provider(NAME, "1.0", "AndroidKeyStore for tests") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }

        companion object {
            const val NAME = "AndroidKeyStore"
            val keys: MutableMap<String, SecretKey> = Collections.synchronizedMap(mutableMapOf())
        }

        class Generator : KeyGeneratorSpi() {
            private var alias = ""
            override fun engineInit(random: SecureRandom?) = Unit
            override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
            override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
                alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            }
            override fun engineGenerateKey(): SecretKey =
                KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
        }

        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
            override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
            override fun engineSize() = keys.size
            override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineGetCreationDate(alias: String): Date? = null
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
                keys[alias] = key as SecretKey
            }
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = Unit
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
            override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        }
    }
}
