/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed registration token is only logged. Each
 * incoming message is logged and passed to showNotification on a new NotificationGenerator bound
 * to this service.
 */
package com.melmerio.oneorder.pushnotification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melmerio.oneorder.pushnotification.operators.NotificationGenerator
import timber.log.Timber

class FcmService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.d("onNewToken: $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        showMessage(message)
    }

    private fun showMessage(message: RemoteMessage) {
        Timber.d("FcmService showMessage: $message")

        NotificationGenerator(this).showNotification(message)
    }
}
