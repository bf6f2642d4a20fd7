/*
 * Describes a user account for sign-up as plain attributes plus Izzy relationships to branches,
 * permissions, created customers and country. Every property is nullable and defaults to null, so
 * callers fill in only the fields a given request needs. SerializedName binds each attribute to a
 * snake_case JSON key. The id property has no annotation, so Gson uses the property name itself as
 * its key.
 */
package com.melmerio.oneorder.gateways.network.form.signup

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.gateways.network.response.BranchResponse
import com.melmerio.oneorder.gateways.network.response.CountryResponse
import com.melmerio.oneorder.gateways.network.response.CustomerResponse
import com.melmerio.oneorder.gateways.network.response.PermissionsResponse
import com.undabot.izzy.annotations.Relationship

/**
 * The last four properties carry Izzy Relationship names instead of SerializedName, so Izzy treats
 * them as linked resources rather than attributes. The createdCustomers property is camelCase,
 * while its relationship name is "created_customers". As a data class it gets equals, hashCode and
 * copy over all its properties, so copy can build a changed form and leave the rest as they are.
 */
data class SignUpUser(
    val id: String? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "first_name")
    val first_name: String? = null,
    @SerializedName(value = "last_name")
    val last_name: String? = null,
    @SerializedName(value = "job_title_uid")
    val job_title_uid: String? = null,
    @SerializedName(value = "email")
    val email: String? = null,
    @SerializedName(value = "password")
    val password: String? = null,
    @SerializedName(value = "phone_number")
    val phone_number: String? = null,
    @SerializedName(value = "country_app_id")
    val country_app_id: String? = null,
    @SerializedName(value = "account_name")
    val account_name: String? = null,
    @SerializedName(value = "role")
    val role: String? = null,
    @SerializedName(value = "avatar")
    val avatar: String? = null,
    @SerializedName(value = "last_checked_new_products_at")
    val last_checked_new_products_at: String? = null,
    @SerializedName(value = "tutorial_seen_at")
    val tutorial_seen_at: String? = null,
    @SerializedName(value = "request_phone_number_otp")
    val request_phone_number_otp: Boolean? = null,
    @SerializedName(value = "phone_number_verification_code")
    val phone_number_verification_code: String? = null,
    @SerializedName(value = "phone_number_confirmed_at")
    val phone_number_confirmed_at: String? = null,
    @SerializedName(value = "onboarding_status")
    val onboarding_status: String? = null,
    @Relationship(name = "branches")
    val branches: List<BranchResponse>? = null,
    @Relationship(name = "permissions")
    val permissions: List<PermissionsResponse>? = null,
    @Relationship(name = "created_customers")
    val createdCustomers: List<CustomerResponse>? = null,
    @Relationship(name = "country")
    val country: CountryResponse? = null
)
