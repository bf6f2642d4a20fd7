/*
 * Represents a sign-up sales lead as an Izzy resource holding contact and company details, with
 * each property bound to its snake_case JSON key.
 */
package com.melmerio.oneorder.gateways.network.form.signup

import com.google.gson.annotations.SerializedName
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

/**
 * Izzy reads this type name when it writes or matches the resource.
 */
@Type(type = "sales_leads")
class SignUpForm(
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "email") val email: String,
    @SerializedName(value = "phone_number") val phone_number: String,
    @SerializedName(value = "company_name") val company_name: String
) : IzzyResource()
