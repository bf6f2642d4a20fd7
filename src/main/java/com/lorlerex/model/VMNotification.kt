package com.lorlerex.model

/**
 * Notification class send from viewmodel to view for single event
 */

class VMNotification(val action: String, val tag: Any? = null) {

    /**
     * @return tag, which callers cast to the type they expect
     */
    val tagType: Any?
        get() = tag
}
