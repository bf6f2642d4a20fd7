/*
 * Describes an empty search result by its title, shown full screen unless told otherwise.
 */
package com.melmerio.oneorder.vo

data class EmptySearchModel(
    val title: String,
    val isFullScreen: Boolean = true
)
