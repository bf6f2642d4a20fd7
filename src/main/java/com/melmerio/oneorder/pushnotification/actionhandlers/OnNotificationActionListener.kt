/*
 * Callback that receives each notification action delivered to a registered fragment.
 */
package com.melmerio.oneorder.pushnotification.actionhandlers

import com.melmerio.oneorder.pushnotification.model.NotificationActionObject

interface OnNotificationActionListener {

    fun handleNotificationAction(notificationAction: NotificationActionObject)
}
