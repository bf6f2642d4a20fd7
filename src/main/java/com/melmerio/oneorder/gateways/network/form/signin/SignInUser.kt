/*
 * Gathers every user field a sign-in form may carry, from email and password to phone_number, otp
 * and both token keys.
 */
package com.melmerio.oneorder.gateways.network.form.signin

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a caller sets only the fields one request needs, such as
 * phone_number with otp.
 */
data class SignInUser(
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("password")
        val password: String? = null,
        @SerializedName("app_uid")
        val appUid: String? = null,
        @SerializedName("phone_number")
        val phone_number: String? = null,
        @SerializedName("otp")
        val otp: String? = null,
        @SerializedName("password_confirmation")
        val password_confirmation: String? = null,
        @SerializedName("token")
        val token: String? = null,
        @SerializedName("reset_password_token")
        val reset_password_token: String? = null,
)
