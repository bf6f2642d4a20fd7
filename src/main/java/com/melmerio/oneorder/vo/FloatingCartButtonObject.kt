/*
 * Bundles cart, user details and display flags for a floating cart button.
 */
package com.melmerio.oneorder.vo

class FloatingCartButtonObject(
    val cart: Cart?,
    val userDetails: UserDetails?,
    val showButton: Boolean = true,
    val shouldBlockCart: Boolean = false
)
