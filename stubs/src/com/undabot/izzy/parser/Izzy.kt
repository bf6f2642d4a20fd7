// Stands in for izzy's com.undabot.izzy.parser.Izzy (JSON:API library, not served by any
// registry): reads JSON:API documents and writes resources through its parser.
package com.undabot.izzy.parser

import com.undabot.izzy.models.IzzyResource
import com.undabot.izzy.models.JsonDocument
import java.lang.reflect.Type

class Izzy(private val parser: GsonParser) {

    /** dataType is the type of JsonDocument's data: a resource class or a List of one. */
    fun deserializeToDocument(json: String, dataType: Type): JsonDocument<Any> =
        parser.parseDocument(json, dataType)

    fun serializeItem(resource: IzzyResource): String = parser.writeDocument(resource)
}
