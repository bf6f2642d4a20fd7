/*
 * Backs the catalog tab by exposing the category presenter's parent-category paging data, a
 * display list derived from it, the current user's account and the selected branch. Category
 * fetches go through the presenter with the IO dispatcher and a private main-thread scope, and any
 * exception they throw is passed to handleAuthError. A notification action is held until the
 * loaded categories contain its id. It is retried on every category update and whenever a new
 * action is set, then cleared and emitted as ACTION_TO_CATEGORY. onCleared removes the
 * forever-observer and cancels the private scope.
 */
package com.melmerio.oneorder.ui.home.catalog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.pushnotification.model.NotificationActionObject
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter
import com.melmerio.oneorder.vo.Category
import com.melmerio.oneorder.vo.UserDetails
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CatalogViewModel @Inject constructor(
    application: Application,
    private val categoryPresenter: CategoryPresenter,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val authenticationGateway: AuthenticationGateway,
    currentBranchPresenter: CurrentBranchPresenter,
    private val eventLogger: EventLogger
) : OOBaseViewModel(application) {

    /**
     * This scope is passed to the presenter's fetches and is separate from viewModelScope, so it
     * lives until onCleared cancels it.
     */
    private val catalogScope = CoroutineScope(Job() + Dispatchers.Main)

    val ldCategoriesResource = categoryPresenter.parentCategoriesLiveData()
    val ldCategoriesDisplayItems = MediatorLiveData<List<Any>>()
    val ldUserDetails = MutableLiveData<UserDetails?>()

    val ldSelectedBranch = currentBranchPresenter.provideBranchLiveData()

    private var notificationAction: NotificationActionObject? = null

    /**
     * The emitted value is ignored, because openCategoryDetails reads the latest value of
     * ldCategoriesResource through its default argument.
     */
    private val categoriesObserver = Observer<Any?> {
        openCategoryDetails()
    }

    init {
        initDefaultValues()
        initMediators()
        logCatalogShow()
    }

    private fun logCatalogShow() {
        eventLogger.logEvent("Catalog Tab Viewed")
    }

    private fun initMediators() {
        // observeForever has no lifecycle owner, so this observer stays attached until onCleared
        // removes it.
        ldCategoriesResource.observeForever(categoriesObserver)

        ldCategoriesDisplayItems.addSource(ldCategoriesResource) {
            // A null source value is passed on as a null display list rather than leaving the old
            // list in place.
            ldCategoriesDisplayItems.value = it?.toAdapterList(6) {
                createUiErrorModel(it, false, null)
            }
        }
    }

    fun getUSerDetails() = ldUserDetails.value

    fun setNotificationAction(notificationAction: NotificationActionObject) {
        this.notificationAction = notificationAction
        openCategoryDetails()
    }

    /**
     * The defaults are evaluated at call time, so each call sees the current pending action and
     * category data.
     */
    private fun openCategoryDetails(
        notificationAction: NotificationActionObject? = this.notificationAction,
        categoriesResource: PagingData<Category, String>? = ldCategoriesResource.value
    ) {
        notificationAction?.let {
            it.id?.let { categoryId ->
                val category = categoriesResource?.list?.find {
                    it.id == categoryId
                } ?: return
                // The action is cleared before it is emitted, so a later category update cannot
                // navigate to the same category again.
                this.notificationAction = null
                addAction(
                    ACTION_TO_CATEGORY, (category to it.subLevelId)
                )
            }
        }
    }

    companion object {
        // Pair - (category, subCategoryId)
        const val ACTION_TO_CATEGORY = "action_to_category"
    }

    override fun onCleared() {
        ldCategoriesResource.removeObserver(categoriesObserver)
        catalogScope.cancel()
        super.onCleared()
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            // The account loads on the IO dispatcher and is assigned back on the main thread, so
            // getUSerDetails returns null until this finishes.
            ldUserDetails.value = withContext(ioDispatcher) {
                authenticationGateway.loadCurrentAccount()
            }
        }
    }

    fun fetchNextPage() {
        viewModelScope.launch {
            try {
                // This differs from refreshCategories only in passing false instead of true as the
                // first argument.
                categoryPresenter.fetchCategories(false, ioDispatcher, catalogScope)
            } catch (e: Exception) {
                handleAuthError(e)
            }
        }
    }

    fun refreshCategories() {
        viewModelScope.launch {
            try {
                categoryPresenter.fetchCategories(true, ioDispatcher, catalogScope)
            } catch (e: Exception) {
                handleAuthError(e)
            }
        }
    }
}
