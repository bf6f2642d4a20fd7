/*
 * Describes a users resource with profile attributes, fields for phone verification and one-time
 * codes, and JSON:API relationships for branches, permissions, created customers, all customers
 * and country. Each attribute and relationship is nullable and defaults to null, so a partial
 * payload still deserializes. toModel is the path to the app's UserDetails: it takes the profile
 * fields, derives the phone verification flag and converts the country through CountryResponse.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.UserDetails
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "users")
class UserResponse(
        id: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("country_id")
        val country_id: String? = null,
        @SerializedName("password")
        val password: String? = null,
        @SerializedName("phone_number")
        val phone_number: String? = null,
        @SerializedName("otp")
        val otp: String? = null,
        @SerializedName("account_name")
        val account_name: String? = null,
        @SerializedName("role")
        val role: String? = null,
        @SerializedName("avatar")
        val avatar: String? = null,
        @SerializedName("request_phone_number_otp")
        val request_phone_number_otp: Boolean? = null,
        @SerializedName("phone_number_verification_code")
        val phone_number_verification_code: String? = null,
        @SerializedName("phone_number_confirmed_at")
        val phone_number_confirmed_at: String? = null,
        @SerializedName("onboarding_status")
        val onboarding_status: String? = null,
        @field:Relationship("branches")
        val branches: List<BranchResponse>? = null,
        @field:Relationship("permissions")
        val permissions: List<PermissionsResponse>? = null,
        @field:Relationship("created_customers")
        val createdCustomers: List<CustomerResponse>? = null,
        @field:Relationship("country")
        val country: CountryResponse? = null,
        @field:Relationship("customers")
        val allCustomers: List<CustomerResponse>? = null
) : IzzyResource(id) {
    // The password, one-time code fields, branches, permissions and customer lists are not carried
    // into UserDetails. isPhoneNumberVerified is true only when phone_number_confirmed_at holds a
    // non-empty string: null gives false, "" gives false, and any timestamp text gives true.
    // country becomes null when the relationship is absent.
    fun toModel(): UserDetails {
        return UserDetails(
                id = id,
                name = name,
                email = email,
                phoneNumber = phone_number,
                accountName = account_name,
                role = role,
                avatar = avatar,
                onBoardingStatus = onboarding_status,
                isPhoneNumberVerified = !phone_number_confirmed_at.isNullOrEmpty(),
                country = country?.toModel()
        )
    }
}
