/*
 * Maps a searches resource into a SearchTextObject tagged RECENT, using the query as its text and
 * empty strings for a missing id or query.
 */
package com.melmerio.oneorder.gateways.network.response

import com.melmerio.oneorder.vo.SearchTextObject
import com.melmerio.oneorder.vo.SearchTextType
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "searches")
class RecentSearchResponse(
    val query: String?
): IzzyResource() {

    fun toModel() = SearchTextObject(
        id ?: "",
        query ?: "",
        SearchTextType.RECENT)

}
