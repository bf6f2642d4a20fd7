/*
 * Nullable settings values, where locale defaults to the JVM default locale's language code.
 */
package com.melmerio.oneorder.vo

import java.util.Locale

data class SettingsObject(
    val cutoffTime: Int?,
    val currency: String?,
    val locale: String? = Locale.getDefault().language,
    val futureOrdersDayLimit: Int?
)
