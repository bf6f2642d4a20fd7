/*
 * Represents a job title resource of JSON:API type "job_titles", passes its id to the IzzyResource
 * base and copies id, name and uid into the JopTitle model.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.JopTitle
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "job_titles")
class JopTitleResponse (
        id: String? = null,

        @field:SerializedName("name") val name: String? = null,
        @field:SerializedName("uid") val uid: String? = null
) : IzzyResource(id) {
    fun toModel()=  JopTitle(
            id = id,
            name = name,
            uid = uid
    )
}
