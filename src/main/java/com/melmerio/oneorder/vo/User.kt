/*
 * A user record that Gson fills from the JSON keys named in each SerializedName and that Room
 * stores in userTable, one row per id. Every field but id is nullable, so missing JSON keys come
 * through as null.
 */
package com.melmerio.oneorder.vo

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "userTable")
data class User(
    @PrimaryKey @SerializedName("id") val id: String,
    @SerializedName("email") val email: String?,
    @SerializedName("phone_number_confirmed_at") val phoneNumberConfirmedAt: String?,
    @SerializedName("uid") val uid: String?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("allow_password_change") val allowPasswordChange: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("role") val role: String?,
    @SerializedName("account_id") val accountId: String?,
    @SerializedName("account_owner") val accountOwner: Boolean?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("api_url") val apiUrl: String?
) {
    /**
     * Room ignores this constructor and builds rows through the primary one with all thirteen
     * columns. Code calls this one when it has no API URL, and apiUrl is then set to null.
     */
    @Ignore
    constructor(
        id: String,
        email: String?,
        phoneNumberConfirmedAt: String?,
        uid: String?,
        provider: String?,
        allowPasswordChange: Boolean?,
        name: String?,
        phoneNumber: String?,
        role: String?,
        accountId: String?,
        accountOwner: Boolean?,
        avatar: String?
    ) : this(id, email, phoneNumberConfirmedAt, uid, provider, allowPasswordChange, name, phoneNumber, role,
        accountId, accountOwner, avatar, null)
}
