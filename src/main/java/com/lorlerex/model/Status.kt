/*
 * Statuses that the Resource and ListResource factories attach to their data.
 */
package com.lorlerex.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    LIST_LOADING,
    LIST_ERROR,
    ERROR_LOADING,
}
