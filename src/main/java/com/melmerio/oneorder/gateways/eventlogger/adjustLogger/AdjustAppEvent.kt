/*
 * Maps analytics event names to Adjust event tokens, with a separate token for dev and release
 * builds. EventLoggerImpl calls eventToken with a name; a name that is not in the list gets an
 * empty token.
 */
package com.melmerio.oneorder.gateways.eventlogger.adjustLogger

import com.melmerio.oneorder.BuildConfig

data class AdjustAppEvent(
    //Event name
    val eventName: String,
    //Event token from Adjust production
    private val releaseToken: String,
    //Event token from Adjust development
    private val debugToken: String
) {
    companion object {
        private val LIST_OF_EVENTS = listOf(
            AdjustAppEvent("AppFirstActivation", "s36hrj", "hefxfw"),
            AdjustAppEvent("ActivatedApp", "bx2q5v", "2qr99a"),
            AdjustAppEvent("AddedPaymentInfo", "cu5esm", "fowdlz"),
            AdjustAppEvent("AddToCart", "gaxbbv", "37gq1t"),
            AdjustAppEvent("Complete Registration", "eeomdr", "qwa0qp"),
            AdjustAppEvent("InitiateCheckout", "1cg9td", "1j7p4p"),
            AdjustAppEvent("Purchase", "2qznm0", "wa8q5m"),
            AdjustAppEvent("ViewContent", "qtjxmb", "g7n96s")
        )

        fun eventToken(eventName: String): String {
            return EVENTS_MAP[eventName]?.token ?: ""
        }

        /**
         * This is keyed by eventName, so the names must match the strings passed to logEvent
         * exactly, including spaces such as "Complete Registration".
         */
        private val EVENTS_MAP = LIST_OF_EVENTS.associateBy { it.eventName }
    }

    /**
     * This is evaluated on each read, so the build flag decides which of the two tokens is used.
     */
    val token get() = if (BuildConfig.IS_DEV) debugToken else releaseToken
}
