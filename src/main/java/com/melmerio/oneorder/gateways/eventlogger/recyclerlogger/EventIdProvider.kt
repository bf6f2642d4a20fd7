/*
 * Supplies the id that the visibility logger uses to recognise an item across checks.
 */
package com.melmerio.oneorder.gateways.eventlogger.recyclerlogger

interface EventIdProvider {
    fun provideEventId(): String
}
