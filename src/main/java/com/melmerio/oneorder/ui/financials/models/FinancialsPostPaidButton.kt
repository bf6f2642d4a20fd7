/*
 * Button model holding literal text, a string resource and an optional mode.
 */
package com.melmerio.oneorder.ui.financials.models

import androidx.annotation.StringRes

data class FinancialsPostPaidButton(val text: String?, @StringRes val textRes: Int?, val mode: FinancialsPostPaidButtonMode?)
