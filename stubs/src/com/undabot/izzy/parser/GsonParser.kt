// Stands in for izzy's com.undabot.izzy.parser.GsonParser (JSON:API library, not served by any
// registry): a JSON:API reader and writer over Gson. Attributes map to the fields of the @Type
// classes by Gson's rules (@SerializedName or the field name); "id" and @Relationship fields are
// filled from the document, relationships resolved against "included".
package com.undabot.izzy.parser

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.undabot.izzy.annotations.Relationship
import com.undabot.izzy.models.IzzyResource
import com.undabot.izzy.models.JsonApiError
import com.undabot.izzy.models.JsonDocument
import com.undabot.izzy.models.Link
import com.undabot.izzy.models.Links
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.IdentityHashMap

class GsonParser(private val configuration: IzzyConfiguration, gson: Gson) {

    /** The app's Gson, less the fields that JSON:API keeps outside "attributes". */
    private val gson: Gson = gson.newBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes) =
            f.declaringClass == IzzyResource::class.java || f.getAnnotation(Relationship::class.java) != null

        override fun shouldSkipClass(clazz: Class<*>) = false
    }).create()

    fun parseDocument(json: String, dataType: Type): JsonDocument<Any> {
        val root = JsonParser.parseString(json).asJsonObject
        val index = HashMap<Pair<String, String>, JsonObject>()
        val data = root.get("data")
        listOfNotNull(root.get("included"), data).forEach { element ->
            (if (element.isJsonArray) element.asJsonArray.toList() else listOf(element))
                .filter { it.isJsonObject && it.asJsonObject.has("id") }
                .forEach { index[key(it.asJsonObject)!!] = it.asJsonObject }
        }
        val reader = Reader(index)
        val parsed: Any? = when {
            data == null || data.isJsonNull -> null
            data.isJsonArray -> data.asJsonArray.map { reader.resource(it.asJsonObject, elementClass(dataType)) }
            else -> reader.resource(data.asJsonObject, rawClass(dataType))
        }
        return JsonDocument(
            data = parsed,
            links = root.getAsJsonObject("links")?.let { links(it) },
            meta = root.get("meta")?.let { gson.fromJson(it, object : TypeToken<Map<String, Any>>() {}.type) },
            errors = root.get("errors")?.let { gson.fromJson(it, object : TypeToken<List<JsonApiError>>() {}.type) }
        )
    }

    fun writeDocument(resource: IzzyResource): String {
        val writer = Writer()
        val root = JsonObject()
        root.add("data", writer.resource(resource))
        if (writer.included.size() > 0) root.add("included", writer.included)
        return gson.toJson(root)
    }

    private inner class Reader(private val index: Map<Pair<String, String>, JsonObject>) {
        private val read = HashMap<Pair<String, String>, IzzyResource>()

        fun resource(json: JsonObject, expected: Class<*>): IzzyResource {
            val key = key(json)
            key?.let { read[it] }?.let { return it }
            val type = json.get("type")?.takeUnless { it.isJsonNull }?.asString
            val resourceClass = configuration.classFor(type)?.takeIf { expected.isAssignableFrom(it) } ?: expected
            val resource = gson.fromJson(json.getAsJsonObject("attributes") ?: JsonObject(), resourceClass) as IzzyResource
            resource.id = key?.second
            key?.let { read[it] = resource }
            val relationships = json.getAsJsonObject("relationships") ?: return resource
            for (field in relationshipFields(resourceClass)) {
                val name = field.getAnnotation(Relationship::class.java).name
                val linkage = relationships.getAsJsonObject(name)?.get("data") ?: continue
                field.set(resource, when {
                    linkage.isJsonNull -> null
                    linkage.isJsonArray -> linkage.asJsonArray.mapTo(ArrayList()) { related(it, elementClass(field.genericType)) }
                    else -> related(linkage, field.type)
                })
            }
            return resource
        }

        /** A resource identifier: the included resource it names, else a resource holding only its id. */
        private fun related(identifier: JsonElement, expected: Class<*>): IzzyResource =
            resource(key(identifier.asJsonObject)?.let { index[it] } ?: identifier.asJsonObject, expected)
    }

    /** Writes Graphiti's sideposting: a related resource with a method goes whole into "included". */
    private inner class Writer {
        val included = JsonArray()
        private val tempIds = IdentityHashMap<IzzyResource, String>()

        fun resource(resource: IzzyResource): JsonObject {
            val json = identifier(resource)
            json.remove("method")
            val attributes = gson.toJsonTree(resource).asJsonObject
            if (attributes.size() > 0) json.add("attributes", attributes)
            val relationships = JsonObject()
            for (field in relationshipFields(resource.javaClass)) {
                val value = field.get(resource) ?: continue
                val linkage = if (value is Collection<*>) {
                    JsonArray().also { array -> value.forEach { array.add(related(it as IzzyResource)) } }
                } else {
                    related(value as IzzyResource)
                }
                relationships.add(field.getAnnotation(Relationship::class.java).name, JsonObject().apply { add("data", linkage) })
            }
            if (relationships.size() > 0) json.add("relationships", relationships)
            return json
        }

        private fun related(item: IzzyResource): JsonObject {
            if (item.method != null && !tempIds.containsKey(item)) {
                tempIds[item] = if (item.id == null) "temp-id-${tempIds.size + 1}" else ""
                included.add(resource(item))
            }
            return identifier(item)
        }

        private fun identifier(resource: IzzyResource) = JsonObject().apply {
            addProperty("type", IzzyConfiguration.typeOf(resource.javaClass))
            resource.id?.let { addProperty("id", it) }
            tempIds[resource]?.takeIf { it.isNotEmpty() }?.let { addProperty("temp-id", it) }
            resource.method?.let { addProperty("method", it) }
        }
    }

    private fun links(json: JsonObject): Links {
        fun link(name: String): Link? = json.get(name)?.takeUnless { it.isJsonNull }?.let {
            if (it.isJsonObject) {
                Link(it.asJsonObject.get("href")?.asString, it.asJsonObject.get("meta")?.let { meta ->
                    gson.fromJson<Map<String, Any>>(meta, object : TypeToken<Map<String, Any>>() {}.type)
                })
            } else {
                Link(it.asString)
            }
        }
        return Links(link("self"), link("first"), link("prev"), link("next"), link("last"))
    }

    private fun key(json: JsonObject): Pair<String, String>? {
        val id = json.get("id")?.takeUnless { it.isJsonNull } ?: return null
        return json.get("type").asString to id.asString
    }

    private fun relationshipFields(resourceClass: Class<*>): List<Field> =
        generateSequence(resourceClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }
            .filter { it.isAnnotationPresent(Relationship::class.java) }
            .onEach { it.isAccessible = true }
            .toList()

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClass(type.rawType)
        is WildcardType -> rawClass(type.upperBounds[0])
        else -> Any::class.java
    }

    /** The element class of a List type (List<X>, List<out X>). */
    private fun elementClass(type: Type): Class<*> = when (type) {
        is ParameterizedType -> rawClass(type.actualTypeArguments[0])
        is WildcardType -> elementClass(type.upperBounds[0])
        else -> rawClass(type)
    }
}
