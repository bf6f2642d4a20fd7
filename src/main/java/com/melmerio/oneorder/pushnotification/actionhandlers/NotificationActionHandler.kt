/*
 * Lifecycle-observer contract. The default registration only attaches the handler to the
 * fragment's lifecycle and ignores the listener.
 */
package com.melmerio.oneorder.pushnotification.actionhandlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleEventObserver

interface NotificationActionHandler : LifecycleEventObserver {

    fun registerToFragmentLifecycle(
        fragment: Fragment,
        onNotificationActionListener: OnNotificationActionListener
    ) {
        fragment.lifecycle.addObserver(this)
    }
}
