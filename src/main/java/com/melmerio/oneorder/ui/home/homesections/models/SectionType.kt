/*
 * Lists the three layouts a home section can take.
 */
package com.melmerio.oneorder.ui.home.homesections.models

enum class SectionType {
    PRODUCTS, COLLECTIONS, COLLECTION_IMAGE
}
