/*
 * Publishes the current notification action as observable LiveData and lets the consumer mark it
 * as handled.
 */
package com.melmerio.oneorder.pushnotification.operators

import androidx.lifecycle.LiveData
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject

interface NotificationActionProvider {
    fun provideAction(): LiveData<NotificationActionObject?>
    fun markActionAsHandled()
}
