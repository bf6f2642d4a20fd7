/*
 * Nests the sign-in fields under a single "user" JSON key for Gson.
 */
package com.melmerio.oneorder.gateways.network.form.signin

import com.google.gson.annotations.SerializedName

data class SignInForm(
        @SerializedName("user")
        val user: SignInUser
)
