/*
 * Spacer row that takes its height and background as resource ids.
 */
package com.melmerio.oneorder.ui.reports.adapter.postpaid.models

data class VerticalSpace (
    val heightDimenRes: Int,
    val backgroundRes: Int
)
