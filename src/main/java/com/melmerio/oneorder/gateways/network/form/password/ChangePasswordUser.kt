/*
 * Carries the current, new and repeated passwords under snake_case JSON keys; every field is
 * nullable.
 */
package com.melmerio.oneorder.gateways.network.form.password

import com.google.gson.annotations.SerializedName

data class ChangePasswordUser(
    @SerializedName("current_password")
    val currentPassword: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("password_confirmation")
    val passwordConfirmation: String?
)
