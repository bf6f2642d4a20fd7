/*
 * Exposes a NavController for types that drive navigation.
 */
package com.lorlerex.ui.fragment

import androidx.navigation.NavController

interface NavControllerOwner {
    val navController: NavController
}
