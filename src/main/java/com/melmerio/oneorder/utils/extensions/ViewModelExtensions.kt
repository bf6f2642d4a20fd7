/*
 * Sends an in-process broadcast from a view model through LocalBroadcastManager, using the view
 * model's context, with the optional bundle attached as extras.
 */
package com.melmerio.oneorder.utils.extensions

import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.melmerio.oneorder.ui.base.OOBaseViewModel

fun OOBaseViewModel.sendBroadcastIntent(action: String, bundle: Bundle? = null) {
    val intent = Intent(action)
    if (bundle != null)
        intent.putExtras(bundle)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}
