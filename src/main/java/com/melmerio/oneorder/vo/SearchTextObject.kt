/*
 * One search suggestion: an id, its text, and whether it is popular or recent.
 */
package com.melmerio.oneorder.vo

data class SearchTextObject(
    val id: String,
    val text: String,
    val type: SearchTextType
)
