/*
 * Navigation contract for opening the send-request screen for a given brand ID.
 */
package com.melmerio.oneorder.ui.home

interface RedBullSendRequestNavigator {
    fun navigateToRedBullSendRequestScreen(brandId:String)
}
