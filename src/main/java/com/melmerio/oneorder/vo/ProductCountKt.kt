/*
 * Returns the first ProductCount whose productId matches, or null if none does.
 */
package com.melmerio.oneorder.vo

fun List<ProductCount>.getCountById(productId: String) = find { it.productId == productId }
