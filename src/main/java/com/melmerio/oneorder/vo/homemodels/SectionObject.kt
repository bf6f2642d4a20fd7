/*
 * Holds one home-screen section's text, display type and collections; only isFirstSection is
 * non-null, defaulting to false.
 */
package com.melmerio.oneorder.vo.homemodels

data class SectionObject(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val displayType: String? = null,
    val collections: List<CollectionObject>? = null,
    val isFirstSection: Boolean = false
) {

    companion object {
        const val DISPLAY_TYPE_IMAGE = "full_image"
    }
}
