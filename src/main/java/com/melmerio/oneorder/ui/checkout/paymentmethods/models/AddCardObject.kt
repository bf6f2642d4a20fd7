/*
 * Immutable pair of flags, hasCards and isUae, with value equality.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods.models

data class AddCardObject(val hasCards: Boolean, val isUae: Boolean)
