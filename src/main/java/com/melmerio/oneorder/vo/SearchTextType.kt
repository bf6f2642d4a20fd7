/*
 * Marks whether a search suggestion is popular or recent.
 */
package com.melmerio.oneorder.vo

enum class SearchTextType {
    POPULAR,
    RECENT
}
