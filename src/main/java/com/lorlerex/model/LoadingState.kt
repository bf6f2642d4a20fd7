package com.lorlerex.model

/**
 * The loading modes that are active now: one per [LoadingObject] still loading.
 */
data class LoadingState(val loadingModes: Set<Int>)
