/*
 * Contract for a component that can open the sign-up flow.
 */
package com.melmerio.oneorder.ui.main

interface SignUpNavigator {
    fun navigateToSignUp()
}
