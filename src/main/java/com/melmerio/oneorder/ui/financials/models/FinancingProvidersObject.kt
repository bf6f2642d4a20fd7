/*
 * Wraps an untyped list of financial data providers as one value.
 */
package com.melmerio.oneorder.ui.financials.models

data class FinancingProvidersObject(val financialDataProviders: List<Any>)
