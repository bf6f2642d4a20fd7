/*
 * Search suggestions split into popular and recent lists of SearchTextObject.
 */
package com.melmerio.oneorder.vo

data class SearchTextResponse(
    val popularSearches: List<SearchTextObject>,
    val recentSearches: List<SearchTextObject>
)
