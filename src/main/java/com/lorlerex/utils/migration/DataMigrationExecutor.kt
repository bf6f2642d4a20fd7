/*
 * Runs only the migrations whose version is newer than lastLoggedInVersion, in ascending version
 * order, each awaited before the next.
 */
package com.lorlerex.utils.migration

class DataMigrationExecutor(
    private val versionMigrationExecutors: List<VersionMigrationExecutor>,
    private val lastLoggedInVersion: Long,
) {
    suspend fun execute() {
        versionMigrationExecutors
            .filter { it.version() > lastLoggedInVersion }
            .sortedBy { it.version() }
            .forEach { it.execute() }
    }
}
