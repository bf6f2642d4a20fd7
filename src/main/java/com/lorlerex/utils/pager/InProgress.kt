package com.lorlerex.utils.pager

/**
 * A mutable flag, private to this file.
 */
private data class InProgress(
    var inProgress: Boolean = false
)
