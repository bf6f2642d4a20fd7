/*
 * Profile data for the current user, where every field defaults to null so callers can fill any
 * subset of fields. isAdmin derives the role check from role, and eventLog turns the profile into
 * a flat labelled map with the current time added. The companion holds the status and role string
 * constants used for comparisons.
 */
package com.melmerio.oneorder.vo

import java.text.SimpleDateFormat
import java.util.Date

data class UserDetails(
        val id: String? = null,
        val name: String? = null,
        val email: String? = null,
        val phoneNumber: String? = null,
        val accountName: String? = null,
        val role: String? = null,
        val avatar: String? = null,
        val onBoardingStatus: String? = null,
        val isPhoneNumberVerified: Boolean? = null,
        val country: Country? = null,
        @Deprecated("Use branches gateway instead")
        val branches: List<Branch>? = null
) {

    /**
     * Exact, case-sensitive match with "admin"; a null role, or a role such as "Admin", gives
     * false.
     */
    val isAdmin: Boolean
        get() = role == ROLE_ADMIN

    /**
     * The "Last Login" value is the time of this call, formatted with the caller's
     * SimpleDateFormat, not a stored value. language and countryName come from the caller rather
     * than from this object. Other values may be null.
     */
    fun eventLog(dateFormat: SimpleDateFormat, language: String, countryName: String): Map<String, String?> {
        return mapOf(
                "\$name" to this.name,
                "\$email" to this.email,
                "\$phone" to this.phoneNumber,
                "Last Login" to dateFormat.format(Date()),
                "Role" to this.role,
                "Language" to language,
                "Country" to countryName
        )
    }

    companion object {

        /**
         * Possible status strings, held as plain constants rather than an enum so they can be
         * compared directly against string fields.
         */
        const val STATUS_ON_BOARDING = "on_boarding"
        const val STATUS_PHONE_NUMBER_VERIFIED = "phone_number_verified"
        const val STATUS_UNVERIFIED = "unverified"
        const val STATUS_VERIFIED = "verified"

        /**
         * Role status of the user is main user type (Admin)
         */
        const val ROLE_ADMIN = "admin"
    }

}
