/*
 * JSON:API search_conversions resource linking a search to a product, with convertable_type
 * defaulting to Product.
 */
package com.melmerio.oneorder.gateways.network.response

import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "search_conversions")
class SearchConversionsForm(
        val search_id: String?,
        val product_id: String?,
        val convertable_type: String? = "Product"
) : IzzyResource()
