/*
 * Shared view of home items: a collection plus display fields.
 */
package com.melmerio.oneorder.vo.homemodels

interface HomeObject {
    val objectCollection: CollectionObject
    val id: String?
    val title: String?
    val originalUrl: String?
    val description: String?
    val backgroundColor: String?
}
