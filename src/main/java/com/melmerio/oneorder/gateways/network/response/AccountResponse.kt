/*
 * Maps the Izzy accounts resource, with its customer, branches, vertical and cuisine
 * relationships, into the AccountInfo value object that the rest of the app uses.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.customer.AccountInfo
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "accounts")
class AccountResponse(
    id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @Relationship(name = "customer")
    val customer: CustomerResponse? = null,

    @Relationship(name = "branches")
    val branches: List<BranchResponse>? = null,

    @Relationship(name = "account_vertical")
    val account_vertical: AccountVertical? = null,

    @Relationship(name = "account_cuisines")
    val account_cuisines: List<AccountCuisine>? = null,

    @Relationship(name = "cuisines")
    val cuisines: List<CuisineResponse>? = null,

    method: String? = null
) : IzzyResource(id = id, method = method) {

    /**
     * Cuisines come from account_cuisines: each link's cuisine gets the link's own id, not the
     * cuisine's id. The !! throws if any link arrived without its cuisine. Stars and vertical both
     * read account_vertical, so both are null when it is missing.
     */
    fun toModel() =
        AccountInfo(
            id = id,
            name = name,
            branches = branches?.map { it.toModel() },
            cuisines = account_cuisines?.map { it.cuisine!!.toModel(it.id) },
            stars = account_vertical?.stars_count,
            vertical = account_vertical?.vertical?.toModel(),
            customer = customer?.toModel()
        )
}
