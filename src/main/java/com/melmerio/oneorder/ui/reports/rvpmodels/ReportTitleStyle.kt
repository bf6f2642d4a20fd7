/*
 * Names the styles a ReportTitle can take; DEFAULT is its default.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

enum class ReportTitleStyle {

    DEFAULT, TOP_ROUND_CORNER
}
