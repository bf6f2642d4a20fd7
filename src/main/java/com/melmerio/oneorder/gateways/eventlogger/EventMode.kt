/*
 * Picks which analytics backend a logEvent call goes to.
 */
package com.melmerio.oneorder.gateways.eventlogger

enum class EventMode {
    MIXPANEL, ADJUST
}
