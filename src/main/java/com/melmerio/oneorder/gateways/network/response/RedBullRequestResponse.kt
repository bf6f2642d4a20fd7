/*
 * Declares a redbull_vip_requests resource that adds only an optional linked account to the
 * inherited fields, with no model conversion.
 */
package com.melmerio.oneorder.gateways.network.response

import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "redbull_vip_requests")
class RedBullRequestResponse(
    @field:Relationship(name = "account")
    val account: AccountResponse? = null): IzzyResource()
