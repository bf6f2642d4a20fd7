/*
 * Location helpers for a fragment: a prompt dialog that links to system location settings, a
 * GPS-provider check, and a fine-location permission check.
 */
package com.melmerio.oneorder.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.alertdialog.CustomLocationAlertDialog

object LocationUtils {

    /**
     * Requires an attached fragment, since requireContext throws otherwise; the negative button's
     * action is empty.
     */
    fun showLocationSettingsDialog(fragment: Fragment) {
        val context = fragment.requireContext()
        CustomLocationAlertDialog.Builder(context)
            .setTitle(context.getString(R.string.your_location))
            .setMessage(context.getString(R.string.to_center_the_map_on_your_current_location_update_your_settings_to_always_or_while_using))
            .setPositiveButton(context.getString(R.string.go_to_settings)) {
                NavigationUtils.openLocationSettings(fragment)
            }.setNegativeButton(context.getString(R.string.underlined_no_thanks)) {

            }
            .show()
    }

    /**
     * Only the GPS provider is checked, so a device with network-only location reports false.
     */
    fun isLocationEnabled(context: Context): Boolean {
        // Get the LocationManager
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Check if GPS is enabled
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Only fine location counts; a coarse-only grant returns false.
     */
    fun isLocationPermissionGranted(context: Context): Boolean {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
