package com.melmerio.oneorder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.melmerio.oneorder.stubs.server.StandInServer
import com.melmerio.oneorder.ui.main.MainActivity
import java.io.File
import java.security.Security
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): Robolectric plays the device, creates OneOrderApplication and launches the
 * launcher activity against the stand-in server (the one at -Dstart.server, else one started here),
 * lets the splash run, then leaves the screen it reached in target/start-screen.png and prints its
 * visible texts. Only run when asked for by name (surefire leaves it out of the test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val running = System.getProperty("start.server")
        val server = if (running == null) StandInServer().start() else null
        System.setProperty("oneorder.server", running ?: server!!.baseUrl())
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        if (Security.getProvider(AppRun.DeviceKeyStore.NAME) == null) Security.addProvider(AppRun.DeviceKeyStore())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Thread.sleep(100)
            }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(root)
            println("Screen: ${file.absolutePath}\nVisible texts:\n" + texts.joinToString("\n") { "  $it" })
        } finally {
            server?.stop()
        }
    }
}
