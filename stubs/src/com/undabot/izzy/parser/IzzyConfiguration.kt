// Stands in for izzy's com.undabot.izzy.parser.IzzyConfiguration (JSON:API library, not served by
// any registry): the resource classes the parser knows, looked up by their @Type name.
package com.undabot.izzy.parser

import com.undabot.izzy.annotations.Type
import com.undabot.izzy.models.IzzyResource

class IzzyConfiguration(resources: Array<Class<out IzzyResource>>) {

    private val byType: Map<String, Class<out IzzyResource>> =
        resources.associateBy { typeOf(it) ?: error("${it.name} has no @Type") }

    fun classFor(type: String?): Class<out IzzyResource>? = byType[type]

    companion object {
        fun typeOf(resource: Class<*>): String? = resource.getAnnotation(Type::class.java)?.type
    }
}
