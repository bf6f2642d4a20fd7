// Stands in for izzy's com.undabot.izzy.models.JsonDocument (JSON:API library, not served by any
// registry): a top-level JSON:API document as the app reads it.
package com.undabot.izzy.models

class JsonDocument<T>(
    val data: T? = null,
    val links: Links? = null,
    val meta: Map<String, Any>? = null,
    val errors: List<JsonApiError>? = null
)

class Links(
    val self: Link? = null,
    val first: Link? = null,
    val prev: Link? = null,
    val next: Link? = null,
    val last: Link? = null
)

class Link(val href: String?, val meta: Map<String, Any>? = null)

class JsonApiError(
    val id: String? = null,
    val status: String? = null,
    val code: String? = null,
    val title: String? = null,
    val detail: String? = null,
    val meta: Map<String, Any>? = null
)
