/*
 * Adapts BroadcastReceiver to a listener: every received broadcast is passed straight to the
 * BroadcastMessageListener given at construction, with the context and intent left nullable as
 * received.
 */
package com.lorlerex.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BaseBroadcastReceiver(private val broadcastMessageListener: BroadcastMessageListener) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        broadcastMessageListener.onReceiveMessage(context, intent)
    }

    interface BroadcastMessageListener {
        fun onReceiveMessage(context: Context?, intent: Intent?)
    }
}
