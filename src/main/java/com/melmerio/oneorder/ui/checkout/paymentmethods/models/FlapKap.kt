/*
 * Data class with a single id field that defaults to a fixed string.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods.models

data class FlapKap(val id: String = "flapkap")
