/*
 * Launches store pages, browser URLs and system settings through intents, and opens
 * branch-selector dialogs, choosing the admin or regular selector from the user's role string.
 * Each selector dialog is shown on the passed child FragmentManager with no tag.
 */
package com.melmerio.oneorder.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.CurrentBranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminBranchSelectorFragment
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.ui.selectors.branchselectors.reports.BranchSelectorFragment
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.UserDetails

object NavigationUtils {

    /**
     * Opens Google Play Services if it exists using the given context, Otherwise shows a toast.
     *
     * @param context Current context. It can be either Application or Activity context.
     */
    fun openApplicationStore(context: Context?) {
        // A null context returns silently; otherwise the market URI targets this app's own
        // package.
        val packageName = context?.packageName ?: return

        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${packageName}")
                )
            )
        } catch (ex: ActivityNotFoundException) {
            // Reached when no installed activity handles the market scheme.
            Toast.makeText(context, "Google Services is not enabled.", Toast.LENGTH_LONG).show()
        }
    }

    fun openBrowserUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW,  Uri.parse(url)))
    }

    /**
     * Tries a fixed package's store listing via the market scheme and falls back to its web
     * listing in a browser when nothing handles that scheme.
     */
    fun openFlapKap(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.flapkap.app")
                )
            )
        } catch (ex: ActivityNotFoundException) {
            NavigationUtils.openBrowserUrl(context, "https://play.google.com/store/apps/details?id=com.flapkap.app")
        }
    }

    fun openAppSettings(context: Context) {
        // Opens the system details page for this app's own package, where permissions can be
        // changed.
        context.startActivity(Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)))
    }

    fun openLocationSettings(fragment: Fragment) {
        // Started from the fragment so the launch goes through its host activity.
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun openCurrentBranchSelector(userDetails: UserDetails?, childFragmentManager: FragmentManager) {
        // Only the exact role "admin" picks the admin selector; a null user or any other role,
        // including different casing, gets the regular one.
        val fragment = when(userDetails?.role) {
            "admin" -> AdminBranchSelectorFragment.newAdminCurrentBranchInstance()
            else -> CurrentBranchSelectorFragment.newCurrentBranchInstance()
        }
        fragment.show(childFragmentManager, null)
    }

    fun openBranchSelection(
        userDetails: UserDetails?,
        childFragmentManager: FragmentManager,
        selectedBranch: Branch
    ) {
        // Same role rule as above; both variants receive the currently selected branch.
        val fragment = when(userDetails?.role) {
            "admin" -> AdminBranchSelectorFragment.newAdminBranchSelectionInstance(selectedBranch)
            else -> CurrentBranchSelectorFragment.newBranchSelectionInstance(selectedBranch)
        }
        fragment.show(childFragmentManager, null)
    }

    fun openMultiBranchesSelection(
        userDetails: UserDetails?,
        childFragmentManager: FragmentManager,
        selectedBranches: List<Branch>? = null,
        branchSelection: List<BranchSelection>? = null,
        innerPage: Boolean = true
    ) {
        // Admins get the admin multi-select seeded with selectedBranches; everyone else needs
        // branchSelection, and when it is null nothing is shown.
        when(userDetails?.role) {
            "admin" -> {
                AdminBranchSelectorFragment.newBranchesSelectionInstance(selectedBranches).show(childFragmentManager, null)
            }
            else -> {
                branchSelection?.let {
                    // innerPage is passed only to the regular selector; the admin path ignores it.
                    BranchSelectorFragment.newInstance(it, innerPage).show(childFragmentManager, null)
                }
            }
        }
    }


}
