/*
 * Immutable-style list helpers: each function copies the receiver into a new list, applies one
 * change and returns the copy, so the original list is never modified.
 */
package com.lorlerex.utils.extensions

fun <T> List<T>.addToList(item: T): List<T> {
    return toMutableList().also { it.add(item) }
}

fun <T> List<T>.addToList(index: Int, item: T): List<T> {
    // The index must lie in 0..size, otherwise the add throws IndexOutOfBoundsException.
    return toMutableList().also { it.add(index, item) }
}

fun <T> List<T>.removeItem(item: T): List<T> {
    // Only the first equal element is removed; if the item is absent, an unchanged copy is
    // returned.
    return toMutableList().also { it.remove(item) }
}

fun <T> List<T>.removeItem(condition: (T) -> Boolean): List<T> {
    return toMutableList().also { it.find(condition)?.let {
        item -> it.remove(item)
    } }
}

fun <T> List<T>.replaceItem(index: Int, item: T): List<T> {
    val list = ArrayList<T>(size)
    // An index outside the list matches no position, so the result is a plain copy; for example
    // [a,b,c].replaceItem(1, x) gives [a,x,c].
    this.forEachIndexed { i, _ -> if (i != index) list.add(this[i]) else list.add(item) }
    return list
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    val list = ArrayList<T>(size)
    list.addAll(this)
    return list
}

fun <T> List<T>.mergeWith(other: Collection<T>): ArrayList<T> {
    val list = toArrayList()
    list.addAll(other)
    return list
}

/**
 * createListOf(3) { it * 2 } gives [0,2,4]; a negative size makes the ArrayList constructor throw.
 */
fun <T> createListOf(size: Int, createItem: (Int) -> T): List<T> {
    val result = ArrayList<T>(size)
    for(index in 0 until size)
        result.add(createItem(index))
    return result
}
