/*
 * Sends a request through the gateway for the current branch's account and a chosen brand, and
 * signals success as an action. On construction it initializes the branch presenter on the
 * injected IO dispatcher. setBrandId should run before createRedBullRequest, which reads the brand
 * id by default. While sending, a loading marker keyed by User::class is shown, then removed on
 * both the success and the caught-error paths.
 */
package com.melmerio.oneorder.ui.redbull

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.gateways.gateways.interfaces.RedBullGateWay
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.User
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class RedBullSendRequestViewModel @Inject constructor(
    application: Application,
    private val redBullGateWay: RedBullGateWay,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val currentBranchPresenter: CurrentBranchPresenter
) : OOBaseViewModel(application) {

    val ldBranch: LiveData<Branch?> = currentBranchPresenter.provideBranchLiveData()
    private val ldBrandId: MutableLiveData<String> = MutableLiveData()

    init {
        initDefaultValues()
    }

    fun setBrandId(brandId: String) {
        Timber.d("RedBullSendRequestViewModel brandId: $brandId")
        // LiveData.setValue, so this must be called on the main thread.
        ldBrandId.value = brandId
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                currentBranchPresenter.initPresenter()
            }
        }
    }

    /**
     * Defaults are read at call time, so an unloaded branch or unset brand sends empty strings.
     */
    fun createRedBullRequest(
        accountId: String = ldBranch.value?.accountId.orEmpty(),
        brandId: String = ldBrandId.value.orEmpty()
    ) {
        viewModelScope.launch {
            addLoadingObject(LUID_SEND_REDBULL, User::class.java)
            try {
                withContext(ioDispatcher) { ->
                    redBullGateWay.createRedBullRequest(
                        accountId,
                        brandId
                    )
                }
                addAction(ACTION_REQUEST_CREATED)
            } catch (throwable: Throwable) {
                // Every failure lands here and skips ACTION_REQUEST_CREATED.
                handleAuthError(throwable)
            }
            removeLoadingObject(User::class.java)
        }
    }

    companion object {
        const val ACTION_REQUEST_CREATED = "action_request_created"

        // Loading id used while the request is being sent
        private const val LUID_SEND_REDBULL = 231312
    }
}
