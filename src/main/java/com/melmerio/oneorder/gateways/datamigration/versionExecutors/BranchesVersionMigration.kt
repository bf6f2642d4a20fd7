/*
 * Migration step tagged version 1 that loads the current account and hands its branch list to the
 * branch presenter.
 */
package com.melmerio.oneorder.gateways.datamigration.versionExecutors

import com.lorlerex.utils.migration.VersionMigrationExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import javax.inject.Inject

/**
 * Sets the branches of the current account on currentBranchPresenter.
 */
class BranchesVersionMigration @Inject constructor(
    private val authenticationRepository: AuthenticationGateway,
    private val currentBranchPresenter: CurrentBranchPresenter,
) : VersionMigrationExecutor {
    override suspend fun execute() {
        val userDetails = authenticationRepository.loadCurrentAccount()
        // When loadCurrentAccount returns null, null is passed on, so setUserBranches is still
        // called.
        currentBranchPresenter.setUserBranches(userDetails?.branches)
    }

    /**
     * Version 1 equals CURRENT_MIGRATION_VERSION in AppDataMigrationExecutor.
     */
    override fun version() = 1L
}
