/*
 * Hilt application entry point that sets up event logging and notification channels once per
 * process.
 */
package com.melmerio.oneorder

import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.pushnotification.operators.NotificationChannelCreator
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class OneOrderApplication : Hilt_OneOrderApplication() {
    override fun onCreate() {
        super.onCreate()
        // Runs before anything calls EventLogger.getInstance, which throws until init has stored
        // an instance.
        EventLogger.init(this)
        NotificationChannelCreator(this).createNeededChannels()
    }
}
