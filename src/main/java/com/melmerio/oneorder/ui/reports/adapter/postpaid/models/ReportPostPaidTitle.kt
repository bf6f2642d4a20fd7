/*
 * Title row content, given as literal strings or resource ids; subtitle fields default to null.
 */
package com.melmerio.oneorder.ui.reports.adapter.postpaid.models

data class ReportPostPaidTitle(
    val title: String?,
    val titleRes: Int?,
    val subtitle: String? = null,
    val subtitleRes: Int? = null,
)
