// Stands in for izzy's com.undabot.izzy.models.IzzyResource (JSON:API library, not served by any
// registry): the base of every @Type class. id is the resource id; method is the Graphiti
// sidepost method ("create", "update", ...) sent when the resource is written as a relationship.
package com.undabot.izzy.models

open class IzzyResource(
    var id: String? = null,
    var method: String? = null
)
