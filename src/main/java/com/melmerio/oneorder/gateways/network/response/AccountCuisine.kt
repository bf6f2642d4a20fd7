/*
 * Izzy resource of type account_cuisines that joins an account to one cuisine, read through its
 * cuisine relationship.
 */
package com.melmerio.oneorder.gateways.network.response

import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "account_cuisines")
class AccountCuisine(
    id: String? = null,
    method: String? = null,

    @Relationship(name = "cuisine")
    val cuisine: CuisineResponse? = null
) : IzzyResource(id = id, method = method)
