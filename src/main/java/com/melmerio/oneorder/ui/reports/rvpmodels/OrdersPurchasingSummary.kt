/*
 * Wraps an OrdersSummary in one field so that it has its own type.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

data class OrdersPurchasingSummary(val ordersSummary: OrdersSummary)
