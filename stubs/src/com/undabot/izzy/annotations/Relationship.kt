// Stands in for izzy's com.undabot.izzy.annotations.Relationship (JSON:API library, not served by
// any registry): marks a field filled from, and written to, the resource's "relationships".
package com.undabot.izzy.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Relationship(val name: String)
