/*
 * Navigates a NavController with NavOptions built from an animation style and an optional
 * back-stack clear; navigateToFragment fills one builder through the two private helpers, then
 * passes the built options and bundle to navigate.
 */
package com.melmerio.oneorder.utils.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melmerio.oneorder.R

fun NavController.navigateToFragment(
    @IdRes fragmentId: Int,
    navigationType: NavigationType = NavigationType.HORIZONTAL_DEFAULT,
    bundle: Bundle? = null,
    clearBackStack: Boolean = false,
    navigationGraphId: Int? = null
) {
    // run returns the builder itself, so build() sees both the animations and the pop-up setting.
    val navbuilder = NavOptions.Builder().run {
        addAnimToNavOptions(navigationType)
        // With clearBackStack, navigationGraphId must be non-null, or the !! in the helper throws.
        if (clearBackStack) addClearBackStackToNavOptions(navigationGraphId)
        this
    }
    this.navigate(fragmentId, bundle, navbuilder.build())
}

/**
 * NONE sets no animation; both other styles keep the old screen still while the new one slides in,
 * and slide it out on pop.
 */
private fun NavOptions.Builder.addAnimToNavOptions(navigationType: NavigationType) {
    when (navigationType) {
        NavigationType.HORIZONTAL_DEFAULT -> {
            setEnterAnim(R.anim.fragment_h_slide_in)
            setExitAnim(R.anim.fragment_stand_still)
            setPopExitAnim(R.anim.fragment_h_slide_out)
        }
        NavigationType.NONE -> {

        }
        NavigationType.VERTICAL_DEFAULT -> {
            setEnterAnim(R.anim.fragment_v_slide_in)
            setExitAnim(R.anim.fragment_stand_still)
            setPopExitAnim(R.anim.fragment_v_slide_out)
        }
    }
}

private fun NavOptions.Builder.addClearBackStackToNavOptions(navigationGraphId: Int?) {
    // Pops up to and including the given destination before navigating.
    setPopUpTo(navigationGraphId!!, true)
}
