/*
 * Holds the base API URL with the optional query URL and optional page URL for one collection
 * products request.
 */
package com.melmerio.oneorder.gateways.pagination.collectionProducts

class CollectionUrlObject (val apiUrl: String, val queryUrl: String?, val pageUrl: String?)
