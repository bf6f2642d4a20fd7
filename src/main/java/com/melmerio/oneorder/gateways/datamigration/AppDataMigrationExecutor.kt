package com.melmerio.oneorder.gateways.datamigration

import com.lorlerex.utils.migration.DataMigrationExecutor
import com.melmerio.oneorder.gateways.datamigration.versionExecutors.TestVersionExecutor
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext

class AppDataMigrationExecutor @Inject constructor(
    private val preferencesHelper: IPreferencesHelper,
    private val testVersionExecutor: TestVersionExecutor,
) {

    private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    suspend fun runDataMigration() {
        // When no migration has ever run, this defaults to 0.
        val lastVersion = withContext(mainDispatcher) { preferencesHelper.loadLong(KEY_DATA_MIGRATION_VERSION, 0) }

        DataMigrationExecutor(
            listOf(
                testVersionExecutor,
            ),
            lastVersion,
        ).execute()
        // Stored only once every migration has run, so one that throws runs again next time.
        preferencesHelper.saveLong(KEY_DATA_MIGRATION_VERSION, CURRENT_MIGRATION_VERSION)
    }

    companion object {
        /**
         * This is saved after every run that finishes, whatever lastVersion was loaded.
         */
        private const val CURRENT_MIGRATION_VERSION: Long = 1
        private const val KEY_DATA_MIGRATION_VERSION = "data_migration_version"
    }
}
