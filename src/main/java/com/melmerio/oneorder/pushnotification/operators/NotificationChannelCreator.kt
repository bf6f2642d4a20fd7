/*
 * Registers the app's default notification channel, using its id string as the channel name too,
 * with default importance.
 */
package com.melmerio.oneorder.pushnotification.operators

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.melmerio.oneorder.R

class NotificationChannelCreator(
    private val app: Application
) {

    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


    fun createNeededChannels() {
        // Channels exist only from Android O (API 26); older versions return without doing
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val channelId = app.getString(R.string.default_notification_channel_id)
        val channel =
            NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
        // NotificationGenerator builds its notifications with this same id, and on API 26+
        // notifications for an unregistered channel are not shown.
        manager.createNotificationChannel(channel)
    }
}
