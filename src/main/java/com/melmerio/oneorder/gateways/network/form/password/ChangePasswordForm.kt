/*
 * Nests the password-change fields under one "user" JSON key for Gson.
 */
package com.melmerio.oneorder.gateways.network.form.password

import com.google.gson.annotations.SerializedName

data class ChangePasswordForm(
    @SerializedName("user")
    val user: ChangePasswordUser
)
