/*
 * Fragment helpers that set the host activity's status bar color and move between Navigation
 * destinations, with optional back-stack popping and preset slide animations.
 */
package com.melmerio.oneorder.utils.extensions

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.base.FragmentAnimation

fun Fragment.setStatusBarColor(@ColorInt color: Int) {
    with(requireActivity().window) {
        // statusBarColor only takes effect while the window draws the system bar backgrounds.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
}

fun Fragment.navigateToFragment(
    navController: NavController,
    @IdRes fragmentId: Int,
    args: Bundle? = null,
    @IdRes popUpTo: Int? = null,
    animation: FragmentAnimation? = FragmentAnimation.SLIDE_FROM_START
) {
    val options = NavOptions.Builder().apply {
        // The pop is inclusive, so the popUpTo destination itself is removed as well.
        popUpTo?.let { setPopUpTo(it, true) }
        // A null animation leaves NavOptions with no animations, and neither preset sets a
        // pop-enter animation.
        animation?.let {
            when (it) {
                FragmentAnimation.SLIDE_FROM_START -> {
                    // The new screen slides in horizontally while the current one stays still, and
                    // on back it slides out in reverse.
                    setEnterAnim(R.anim.fragment_h_slide_in)
                    setExitAnim(R.anim.fragment_stand_still)
                    setPopExitAnim(R.anim.fragment_h_reverse_slide_out)
                }
                FragmentAnimation.SLIDE_FROM_BOTTOM -> {
                    setEnterAnim(R.anim.fragment_v_slide_in)
                    setExitAnim(R.anim.fragment_stand_still)
                    setPopExitAnim(R.anim.fragment_v_slide_out)
                }
            }
        }
    }.build()

    navController.navigate(fragmentId, args, options)
}
