package com.lorlerex.model

/**
 * A generic class that contains the data with status along with error
 */

data class Resource<out T>(val status: Status, val data: T?, val error: Throwable?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(
                Status.SUCCESS,
                data,
                null
            )
        }

        /**
         * Unlike ListResource, this is always ERROR, whether or not data is given.
         */
        fun <T> error(error: Throwable?, data: T? = null): Resource<T> {
            return Resource(
                Status.ERROR,
                data,
                error
            )
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(
                Status.LOADING,
                data,
                null
            )
        }

        /**
         * Picks the loading status from the previous status. After ERROR it gives ERROR_LOADING.
         * Every other status, SUCCESS or none included, gives plain LOADING.
         */
        fun <T> loading(data: T? = null, status: Status?): Resource<T> {
            return when (status) {
                Status.ERROR -> errorLoading<T>(data)
                else -> loading<T>(data)
            }
        }

        fun <T> errorLoading(data: T? = null): Resource<T> {
            return Resource(
                Status.ERROR_LOADING,
                data,
                null
            )
        }
    }
}
