/*
 * Pairs a list of items with an optional next-page string that may be null.
 */
package com.lorlerex.utils.pager

class PaginationListObject<T>(val data: List<T>, val nextPage: String?)
