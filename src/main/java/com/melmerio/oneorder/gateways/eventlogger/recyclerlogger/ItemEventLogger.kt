/*
 * Callback invoked once with an item newly seen as visible.
 */
package com.melmerio.oneorder.gateways.eventlogger.recyclerlogger

interface ItemEventLogger {
    fun logItemEvent(item: Any)
}
