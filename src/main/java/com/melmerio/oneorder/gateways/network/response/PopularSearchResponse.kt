/*
 * Maps an Izzy resource of type popular_searches into a SearchTextObject tagged POPULAR, using
 * empty strings wherever the id or name is missing.
 */
package com.melmerio.oneorder.gateways.network.response

import com.melmerio.oneorder.vo.SearchTextObject
import com.melmerio.oneorder.vo.SearchTextType
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "popular_searches")
class PopularSearchResponse(
    val name: String?
): IzzyResource() {

    fun toModel() = SearchTextObject(
        id ?: "",
        name ?: "",
        SearchTextType.POPULAR)

}
