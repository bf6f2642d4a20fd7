/*
 * Describes an empty-state row: its text comes directly or from a string resource ID, its mode is
 * one of the four companion constants (bottom by default), and it has two padding flags.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import androidx.annotation.StringRes

data class EmptySection(
    val description: String? = null,
    @StringRes val descriptionRes: Int? = null,
    val mode: String = MODE_BOTTOM,
    val hasTopPadding: Boolean = false,
    val hasBottomPadding: Boolean = false,
) {

    companion object {
        const val MODE_FULL = "full"
        const val MODE_TOP = "top"
        const val MODE_BOTTOM = "bottom"
        const val MODE_POSTPAID = "postpaid"
    }
}
