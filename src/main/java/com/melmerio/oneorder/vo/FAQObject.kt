/*
 * Holds one FAQ entry as an id, question and answer, any of which may be null.
 */
package com.melmerio.oneorder.vo

data class FAQObject(
    val id : String?,
    val question : String?,
    val answer : String?
)
