/*
 * Connects a fragment to notification actions published by the nearest enclosing
 * NotificationActionProvider. Each non-null action is delivered to the given listener, and the
 * fragment is the lifecycle owner for that observation.
 */
package com.melmerio.oneorder.pushnotification.actionhandlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melmerio.oneorder.pushnotification.operators.NotificationActionProvider

class BaseNotificationActionHandler : NotificationActionHandler {

    private var onNotificationActionListener: OnNotificationActionListener? = null
    private var fragment: Fragment? = null

    override fun registerToFragmentLifecycle(
        fragment: Fragment,
        onNotificationActionListener: OnNotificationActionListener
    ) {
        this.fragment = fragment
        this.onNotificationActionListener = onNotificationActionListener
        // Nearest parent fragment providing actions, falling back to the activity
        var parent: Any? = fragment.parentFragment
        // Walks up through parent fragments. The cast holds because every value reached here came
        // from parentFragment.
        while (parent != null && parent !is NotificationActionProvider) {
            parent = (parent as Fragment).parentFragment
        }
        if (parent == null) {
            // With no providing ancestor fragment, the hosting activity is used if it provides
            // actions; otherwise nothing is observed.
            parent = fragment.activity as? NotificationActionProvider
        }
        (parent as? NotificationActionProvider)?.provideAction()
            ?.observe(fragment) {
                // Null emissions are ignored, so the listener only receives real actions.
                if (it != null) onNotificationActionListener.handleNotificationAction(it)
            }
        fragment.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
