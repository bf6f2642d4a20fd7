/*
 * Wraps a single enabled flag as an immutable value.
 */
package com.melmerio.oneorder.ui.home.homesections.models

data class AccountBlockedObject(val enabled: Boolean)
