/*
 * Builds and posts notifications that open MainActivity. showNotification copies every data entry
 * of an incoming FCM message into the launch intent as extras, so a data key equal to KEY_LINK is
 * what NotificationActionFactory later reads back. showTestNotification posts a fixed categories
 * deep link in the same way. Both use the default channel id and notification id 0, so each new
 * notification replaces the one already shown.
 */
package com.melmerio.oneorder.pushnotification.operators

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.firebase.messaging.RemoteMessage
import com.melmerio.oneorder.R
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject
import com.melmerio.oneorder.ui.main.MainActivity

class NotificationGenerator(
    private val context: Context
) {
    fun showNotification(message: RemoteMessage) {
        val intent = Intent(context, MainActivity::class.java)
        message.data.forEach { (key, value) -> intent.putExtra(key, value) }
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity gets the intent through
        // onNewIntent instead of a second instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // From Android 12 (S) a PendingIntent must declare its mutability; FLAG_CANCEL_CURRENT
        // with request code 0 drops any earlier pending intent so the latest extras are delivered.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        }
        // If the drawable cannot be loaded, bitmap is null and no large icon is shown.
        val appIcon = ContextCompat.getDrawable(context, R.mipmap.ic_launcher_round)
        val bitmap = appIcon?.toBitmap()

        val notificationBuilder =
            NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.logo_notification_white)
                .setLargeIcon(bitmap)
                .setContentTitle(message.notification?.title)
                .setContentText(message.notification?.body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(0 /* id */, notificationBuilder.build())
    }

    fun showTestNotification() {
        val intent = Intent(context, MainActivity::class.java)
        // Parsed by NotificationActionFactory, this link gives type "subcategory", id "2" and
        // subLevelId "18".
        intent.putExtra(
            NotificationActionObject.KEY_LINK,
            "exampleapp://app.example/categories/2?subcategory_id=18"
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        }
        val appIcon = ContextCompat.getDrawable(context, R.mipmap.ic_launcher_round)
        val bitmap = appIcon?.toBitmap()

        val notificationBuilder =
            NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.logo_notification_white)
                .setLargeIcon(bitmap)
                .setContentTitle("Test Notification")
                .setContentText("Test Notification Body")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(0 /* id */, notificationBuilder.build())
    }
}
