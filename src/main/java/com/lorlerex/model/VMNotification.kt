package com.lorlerex.model

/**
 * Notification class send from viewmodel to view for single event
 */

class VMNotification(val action: String, val tag: Any? = null) {

    /**
     * @return tag as specific type
     */
    fun <T : Any> getTagType(): T {
        // Unchecked cast: a wrong T fails only where the caller uses the result.
        return tag as T
    }
}
