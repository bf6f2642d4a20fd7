/*
 * Holds a list together with a status and an optional error, and is built through the companion
 * factories. The error and loading factories pick a LIST_ status only when the list passed in is
 * non-empty; otherwise they use the plain status.
 */
package com.lorlerex.model

/**
 * A generic class that contains the data with status along with loadmore error
 */

data class ListResource<T>(val status: Status, val data: List<T>?, val error: Throwable?) {

    companion object {
        fun <T> success(data: List<T>?): ListResource<T> {
            return ListResource(
                Status.SUCCESS,
                data,
                null
            )
        }

        fun <T> error(error: Throwable?, data: List<T>? = null): ListResource<T> {
            // Example: error(e, emptyList()) gives ERROR, while error(e, listOf(x)) gives
            // LIST_ERROR.
            return ListResource(
                if (data == null || data.isEmpty()) Status.ERROR else Status.LIST_ERROR,
                data,
                error
            )
        }

        fun <T> loading(data: List<T>? = null): ListResource<T> {
            return ListResource(
                if (data == null || data.isEmpty()) Status.LOADING else Status.LIST_LOADING,
                data,
                null
            )
        }
    }
}
