package com.lorlerex.model

/**
 * Notification class send from viewmodel to view for single event
 */

class VMNotification(val action: String, val tag: Any? = null) {

    /**
     * @return the tag, for the caller to cast to the type it expects
     */
    val tagType: Any?
        get() = tag
}
