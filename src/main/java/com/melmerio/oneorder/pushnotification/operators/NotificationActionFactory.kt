/*
 * Turns the deep-link string carried in an intent extra into a NotificationActionObject.
 * fromIntent parses the string as a Uri and drops empty path segments. It maps the first segment
 * to a type, using segment count or the subcategory query where the first segment alone is
 * ambiguous, and takes the second segment as the id. A missing intent, missing extra, empty path
 * or unmapped segment yields null.
 */
package com.melmerio.oneorder.pushnotification.operators

import android.content.Intent
import android.net.Uri
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject
import timber.log.Timber

object NotificationActionFactory {

    fun fromIntent(intent: Intent?): NotificationActionObject? {
        intent ?: return null
        val deepLink = intent.getStringExtra(NotificationActionObject.KEY_LINK) ?: return null
        val path = Uri.parse(deepLink)
        Timber.d("uri: $path")
        // Splitting "/categories/2" on "/" gives ["", "categories", "2"]; filtering empties leaves
        // ["categories", "2"], so index 0 is the section and index 1 the id.
        val action = path.path?.split("/")?.filter { it.isNotEmpty() }?.let { pathSegments ->
            val pathSubName = pathSegments.firstOrNull() ?: return@let null
            val pathSubId = pathSegments.getOrNull(1)
            val type = when {
                pathSubName == NotificationActionObject.PATH_COLLECTION -> {
                    NotificationActionObject.TYPE_COLLECTION
                }
                // This branch must stay before the next one: "/brands" alone is the brand list,
                // while "/brands/5" falls through to brand details.
                pathSubName == NotificationActionObject.PATH_BRANDS && pathSegments.size == 1 -> {
                    NotificationActionObject.TYPE_BRANDS
                }
                pathSubName == NotificationActionObject.PATH_BRANDS -> {
                    NotificationActionObject.TYPE_BRAND_DETAILS
                }
                pathSubName == NotificationActionObject.PATH_DASHBOARD -> {
                    NotificationActionObject.TYPE_DASHBOARD
                }
                // A subcategory_id that is missing or empty falls through to the plain category
                // type, and subLevelId then stays null.
                pathSubName == NotificationActionObject.PATH_CATEGORIES
                        && !path.getQueryParameter(NotificationActionObject.Q_SUBCATEGORY).isNullOrEmpty() -> {
                    NotificationActionObject.TYPE_SUBCATEGORY
                }
                pathSubName == NotificationActionObject.PATH_CATEGORIES -> {
                    NotificationActionObject.TYPE_CATEGORY
                }
                // A product path without an id matches no branch and ends as null.
                pathSubName == NotificationActionObject.PATH_PRODUCT && pathSubId != null -> {
                    NotificationActionObject.TYPE_PRODUCT_DETAILS
                }
                pathSubName == NotificationActionObject.PATH_CART -> {
                    NotificationActionObject.TYPE_CART
                }
                else -> null
            }
            val subLevelId = if (type == NotificationActionObject.TYPE_SUBCATEGORY) {
                path.getQueryParameter(NotificationActionObject.Q_SUBCATEGORY)
            } else null
            // A null type becomes "", which is never in HANDLED_TYPES, so unmapped links return
            // null.
            if (NotificationActionObject.HANDLED_TYPES.contains(type ?: "")) {
                NotificationActionObject(type, pathSubId, subLevelId)
            } else null
        }
        return action
    }
}
