/*
 * Marker item that adds the shop-all-brands tile to the end of a collections list. Since this is a
 * data class with a default id of 0, all default instances compare equal.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.collections

data class ShopAllBrandsObject(val id: Int = 0)
