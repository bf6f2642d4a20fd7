/*
 * Reads a faqs resource's question and answer and converts it into an FAQObject.
 */
package com.melmerio.oneorder.gateways.network.response

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.FAQObject
import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

@Type(type = "faqs")
class FAQResponse(
    @SerializedName("question") val question: String? = null,
    @SerializedName("answer") val answer: String? = null
) : IzzyResource() {
    /**
     * Passes arguments by position, so their order must match FAQObject's constructor: id, then
     * question, then answer.
     */
    fun toModel() = FAQObject(
        id,
        question,
        answer
    )
}
