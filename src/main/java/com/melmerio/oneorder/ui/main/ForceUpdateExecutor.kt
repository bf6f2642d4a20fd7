/*
 * Declares the callback that starts the forced app update flow.
 */
package com.melmerio.oneorder.ui.main

interface ForceUpdateExecutor {
    fun showForceUpdate()
}
