/*
 * Data holder whose only state is the isUae boolean flag.
 */
package com.melmerio.oneorder.ui.financials.models

data class NoSavedCreditCard(val isUae: Boolean)
