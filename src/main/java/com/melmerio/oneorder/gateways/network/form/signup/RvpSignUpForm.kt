/*
 * Wraps a SignUpUser under the JSON key "user" as an Izzy resource.
 */
package com.melmerio.oneorder.gateways.network.form.signup

import com.google.gson.annotations.SerializedName
import com.undabot.izzy.models.IzzyResource

class RvpSignUpForm(
    @SerializedName("user")
    val user: SignUpUser
) : IzzyResource()
