/*
 * Common contract for upcoming-order sources: fetching, loading and error placeholders, and
 * whether another fetch is currently allowed.
 */
package com.melmerio.oneorder.ui.myorders.ordersproviders

interface UpcomingOrdersProvider {

    suspend fun fetchUpcomingOrders(
        isFirstPage: Boolean
    ): ProvidedOrders

    fun loading(
        isFirstPage: Boolean
    ): ProvidedOrders

    fun error(
            t: Throwable
    ): ProvidedOrders

    fun canFetchOrders(
        isFirstPage: Boolean
    ): Boolean
}
