// Stands in for izzy's com.undabot.izzy.annotations.Type (JSON:API library, not served by any
// registry): names the JSON:API resource type of an IzzyResource class.
package com.undabot.izzy.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Type(val type: String)
