/*
 * A single migration step whose version() DataMigrationExecutor filters and sorts by.
 */
package com.lorlerex.utils.migration

interface VersionMigrationExecutor {
    fun version(): Long
    suspend fun execute()
}
