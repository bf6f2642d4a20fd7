/*
 * Key that pairs an item id with its class; two keys are equal only when both parts match, and the
 * hash is the sum of the two hashes.
 */
package com.melmerio.oneorder.gateways.eventlogger.recyclerlogger

data class SeenItem(val id: Any, val type: Class<*>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SeenItem
        if (id != other.id) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode() + type.hashCode()
}
