/*
 * Declares the callback for logging the current user out.
 */
package com.melmerio.oneorder.ui.main

interface LogoutExecutor {
    fun logout()
}
