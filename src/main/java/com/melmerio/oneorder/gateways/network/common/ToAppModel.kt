package com.melmerio.oneorder.gateways.network.common

/**
 * Mapper to know how to convert network object into model that app can use
 */
interface ToAppModel<T> {
    /**
     * Builds the app-side model from this network object.
     */
    fun toModel(): T
}
