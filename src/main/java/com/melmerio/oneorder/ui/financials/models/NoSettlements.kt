/*
 * Stateless class, and not a data class, so two instances are never equal.
 */
package com.melmerio.oneorder.ui.financials.models

class NoSettlements
