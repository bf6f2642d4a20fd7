/*
 * Version-1 migration step that only writes a debug log message; it is the sole step
 * AppDataMigrationExecutor registers.
 */
package com.melmerio.oneorder.gateways.datamigration.versionExecutors

import com.lorlerex.utils.migration.VersionMigrationExecutor
import javax.inject.Inject
import timber.log.Timber

class TestVersionExecutor @Inject constructor(): VersionMigrationExecutor {
    override suspend fun execute() {
        Timber.d("TestVersionExecutor")
    }

    override fun version(): Long = 1
}
