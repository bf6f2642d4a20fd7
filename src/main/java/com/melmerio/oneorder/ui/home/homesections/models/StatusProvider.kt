/*
 * Lets home items report their load status through one method.
 */
package com.melmerio.oneorder.ui.home.homesections.models

import com.lorlerex.model.Status

interface StatusProvider {
    fun provideStatus(): Status
}
