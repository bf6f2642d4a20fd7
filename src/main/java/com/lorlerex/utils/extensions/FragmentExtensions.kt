/*
 * Fragment and activity helpers: adding fragments in one committed transaction with optional
 * animations and a back stack entry, dispatching a back press, searching up the parent chain for a
 * container of a given type, and making a bottom sheet fill the screen.
 */
package com.lorlerex.utils.extensions

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

fun Fragment.addChildFragment(
    fragment: Fragment,
    holder: Int,
    isAddToStack: Boolean = true,
    enterAnimation: Int? = null,
    exitAnimation: Int? = null
) {
    val transaction = childFragmentManager.beginTransaction()

    // If only one animation is given, the missing one becomes 0, meaning none. The same pair is
    // reused for the pop enter and pop exit animations.
    if (enterAnimation != null || exitAnimation != null) {
        transaction.setCustomAnimations(
            enterAnimation ?: 0,
            exitAnimation ?: 0,
            enterAnimation ?: 0,
            exitAnimation ?: 0
        )
    }

    transaction
        .add(holder, fragment)

    if (isAddToStack) {
        // The entry has no name, so it cannot be popped by name; the activity variant below uses
        // the tag instead.
        transaction.addToBackStack(null)
    }

    transaction.commit()
}

fun FragmentActivity.addFragment(
    fragment: Fragment,
    holder: Int,
    isAddToStack: Boolean = true,
    enterAnimation: Int? = null,
    exitAnimation: Int? = null,
    tag: String? = null
) {
    val transaction = supportFragmentManager.beginTransaction()

    if (enterAnimation != null || exitAnimation != null) {
        transaction.setCustomAnimations(
            enterAnimation ?: 0,
            exitAnimation ?: 0,
            enterAnimation ?: 0,
            exitAnimation ?: 0
        )
    }

    transaction
        .add(holder, fragment, tag)

    if (isAddToStack) {
        transaction.addToBackStack(tag)
    }

    transaction.commit()
}

fun Fragment.backPress() {
    activity?.onBackPressedDispatcher?.onBackPressed()
}

/**
 * Walks parentFragment upward and returns the nearest fragment of type FragmentContainer, then
 * falls back to the host activity. Returns null when neither matches. T must be reified so that
 * the is-check works on the type parameter.
 */
inline fun <reified FragmentContainer> Fragment.findFragmentContainer(): FragmentContainer? {
    var fragment = parentFragment

    while (fragment != null) {
        if (fragment is FragmentContainer) {
            return fragment
        }
        fragment = fragment.parentFragment
    }

    if (activity is FragmentContainer) {
        return activity as FragmentContainer
    }

    return null
}

fun BottomSheetDialogFragment.setFullscreenSheet() {
    val sheetContainer = requireView().parent as? ViewGroup
    Timber.d("sheetContainer: $sheetContainer")
    if (sheetContainer == null) {
        return
    }

    // The height is set on the sheet's parent container, not on the fragment's own view, and the
    // params are assigned back so that the view lays out again.
    val layoutParams = sheetContainer.layoutParams
    Timber.d("layoutParams: $layoutParams")
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    sheetContainer.layoutParams = layoutParams

    (dialog as BottomSheetDialog?)?.behavior?.let {
        // With fitToContents off, a half-expanded ratio of 0.99 and collapsed skipped, the sheet
        // opens directly in STATE_EXPANDED.
        it.isFitToContents = false
        it.halfExpandedRatio = 0.99f
        it.skipCollapsed = true
        it.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
