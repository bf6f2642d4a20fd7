/*
 * Holds static one-line wrappers around platform calls: building a NotificationChannel, creating a
 * KeyGenParameterSpec.Builder, setting a text appearance and setting a scroll-change listener. The
 * overloads share the name m and differ only in their parameter types.
 */
package com.lorlerex.utils.extensions

import android.app.NotificationChannel
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView

// Outlined calls to platform APIs
object `BundleExtensionsKt$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(channelId: String, channelName: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(channelId, channelName, importance)
    }

    @JvmStatic
    fun m(keystoreAlias: String, purposes: Int): KeyGenParameterSpec.Builder {
        return KeyGenParameterSpec.Builder(keystoreAlias, purposes)
    }

    /**
     * Has an empty body and does nothing, like m$1 below.
     */
    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun m(textView: AppCompatTextView, resId: Int) {
        textView.setTextAppearance(resId)
    }

    @JvmStatic
    fun m(scrollView: NestedScrollView, listener: View.OnScrollChangeListener) {
        scrollView.setOnScrollChangeListener(listener)
    }

    @JvmStatic
    fun `m$1`() {
    }
}
