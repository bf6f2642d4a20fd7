package com.lorlerex.utils.pager

/**
 * A mutable flag that PagingExecutor guards.
 */
internal data class InProgress(
    var inProgress: Boolean = false
)
