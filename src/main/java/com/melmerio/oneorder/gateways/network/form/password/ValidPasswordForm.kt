/*
 * Sends one nullable password under the "password" JSON key, with no wrapping object.
 */
package com.melmerio.oneorder.gateways.network.form.password

import com.google.gson.annotations.SerializedName

data class ValidPasswordForm(
    @SerializedName("password")
    val password: String?
)
