/*
 * A named filter with owner details, English and Arabic names and a nullable list of its values.
 */
package com.melmerio.oneorder.vo

data class Filter(
    val id: String?,
    val name: String?,
    val ownerId: String?,
    val ownerType: String?,
    val nameEn: String?,
    val nameAr: String?,
    val filterValues: List<FilterValue>?
)
