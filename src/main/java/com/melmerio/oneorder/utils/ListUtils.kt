/*
 * Joins several nullable lists in order, skipping nulls, and returns null instead of an empty
 * list.
 */
package com.melmerio.oneorder.utils

object ListUtils {

    fun <T> concat(vararg lists: List<T>?): List<T>? {
        return mutableListOf<T>().apply {
            lists.forEach {
                it?.let { addAll(it) }
            }
        }.let { result ->
            if (result.isEmpty()) null else result.toList()
        }
    }
}
