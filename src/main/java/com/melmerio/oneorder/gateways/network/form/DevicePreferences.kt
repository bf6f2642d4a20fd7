/*
 * Per-device settings nested in DeviceForm; language may be null.
 */
package com.melmerio.oneorder.gateways.network.form

data class DevicePreferences(
    val language: String?
)
