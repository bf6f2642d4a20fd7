/*
 * Declares an Izzy JSON:API resource of type inventory_levels whose optional product relationship
 * deserializes into a ProductResponse.
 */
package com.melmerio.oneorder.gateways.network.response

import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type("inventory_levels")
class InventoryLevelResponse(
    @Relationship("product")
    val productResponse: ProductResponse? = null
) : IzzyResource()
