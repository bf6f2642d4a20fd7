/*
 * Merges parent categories, a selected category, search text and paged brands into one display
 * list for a brands screen. Changing the search text or the category builds a new
 * BrandPagingSource and PagingExecutor. refreshBrands then cancels pending loads in brandsScope
 * and fetches the first page, while fetchNextBrandsPage loads onward from the current data. Any
 * change to the four LiveData sources recomputes ldDisplayedList through updateDisplayList. A
 * local broadcast patches the loaded brands in place, and onCleared cancels brandsScope and
 * unregisters the receiver.
 */
package com.melmerio.oneorder.ui.brands

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Status
import com.lorlerex.utils.BaseBroadcastReceiver
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway
import com.melmerio.oneorder.gateways.pagination.BrandPagingSource
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.brands.adapter.models.BrandsCategoriesSelection
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter
import com.melmerio.oneorder.utils.extensions.updateBrandsRedBullRequestStatus
import com.melmerio.oneorder.utils.operators.DebounceOperator
import com.melmerio.oneorder.vo.Brand
import com.melmerio.oneorder.vo.Category
import com.melmerio.oneorder.vo.EmptySearchModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BrandsViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT")
    private val ioDispatcher: CoroutineDispatcher,
    categoryPresenter: CategoryPresenter,
    private val brandGateway: BrandGateway,
    private val currentBranchPresenter: CurrentBranchPresenter
) : OOBaseViewModel(application),
    BaseBroadcastReceiver.BroadcastMessageListener {

    /**
     * Null until updateBrandsPager first runs in init; fetchBrands dereferences it with !!, so
     * every load must follow that assignment.
     */
    private var pagingExecutor: PagingExecutor<Brand, String>? = null

    private val ldBrands = MutableLiveData<PagingData<Brand, String>>()
    private val ldCategoriesResource = categoryPresenter.parentCategoriesLiveData()
    private val ldSelectedCategory = MutableLiveData<Category?>()
    val ldSearchText = MutableLiveData<String?>()
    /**
     * With a 500 ms delay, typing rebuilds the pager only once input pauses, not on every
     * keystroke.
     */
    private val debounceOperator = DebounceOperator<String>(500L)
    /**
     * Brand loads run in their own Main scope, so refreshBrands can cancel just them with
     * cancelChildren and leave viewModelScope untouched. Because this scope is not tied to the
     * view model, it must be cancelled in onCleared.
     */
    private val brandsScope = CoroutineScope(Job() + Dispatchers.Main)

    private val baseBroadcastReceiver = BaseBroadcastReceiver(this)

    /**
     * Each source ignores its emitted value, and updateDisplayList re-reads all four current
     * values through its defaults, so the order in which sources change does not matter.
     */
    val ldDisplayedList = MediatorLiveData<List<Any>>().apply {
        addSource(ldCategoriesResource) {
            updateDisplayList()
        }
        addSource(ldSelectedCategory) {
            updateDisplayList()
        }
        addSource(ldBrands) {
            updateDisplayList()
        }
        addSource(ldSearchText) {
            updateDisplayList()
        }
    }

    init {
        initDefaultValues()
        initBroadcast()
        updateBrandsPager()
        // ldSearchText holds no value yet, so observeForever does not fire at once and the pager
        // built just above is not rebuilt at startup.
        ldSearchText.observeForever(::onSearchTextUpdated)
    }

    private fun initBroadcast() {
        val intentFilter = IntentFilter().apply {
            addAction("action_red_bull_request_created")
        }
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(baseBroadcastReceiver, intentFilter)
    }

    private fun updateDisplayList(
        categories: PagingData<Category, String>? = ldCategoriesResource.value,
        brands: PagingData<Brand, String>? = ldBrands.value,
        searchText: String? = ldSearchText.value,
        selectedCategory: Category? = ldSelectedCategory.value
    ) {
        val list = arrayListOf<Any>()

        // A successful but empty result with non-empty search text shows only EmptySearchModel and
        // drops the category row. For example, searching "xyz" with zero brands yields a one-item
        // list.
        if (brands?.status == Status.SUCCESS && brands.list.isEmpty() && !searchText.isNullOrEmpty()) {
            list.add(EmptySearchModel(searchText))
            ldDisplayedList.value = list
            return
        }

        // All categories form a single BrandsCategoriesSelection row, and an item is marked
        // selected when its id equals the selected category's id.
        categories?.let {
            val category = BrandsCategoriesSelection(
                it.list.map { category ->
                    val isSelected = category.id == selectedCategory?.id
                    CategoryItem(category, isSelected)
                }
            )
            list += category
        }

        // An error replaces every brand row with one ErrorItem. Otherwise toAdapterList turns the
        // paged data into rows and is given a lambda for building its error models.
        if (brands?.status == Status.ERROR) {
            list += ErrorItem(createUiErrorModel(brands.error))
        } else {
            brands?.toAdapterList(4) { createUiErrorModel(it, false, null) }?.let {
                list.addAll(it)
            }
        }

        ldDisplayedList.value = list
    }

    private fun updateBrandsPager(
        selectedCategory: Category? = ldSelectedCategory.value,
        searchText: String? = ldSearchText.value
    ) {
        val brandPagingSource = BrandPagingSource(
            brandGateway,
            selectedCategory?.id,
            searchText,
            branchId = currentBranchPresenter.getSelectedBranch()?.id ?: ""
        )
        pagingExecutor = PagingExecutor(brandPagingSource)
        refreshBrands()
    }

    private fun fetchBrands(
        currentData: PagingData<Brand, String>?,
        status: Status? = ldBrands.value?.status
    ) {
        brandsScope.launch {
            try {
                // On a refresh, currentData is null; loading stops here when the executor reports
                // nothing more to load.
                if (!pagingExecutor!!.canLoadMore(currentData)) return@launch

                // The loading state keeps the current data and the previous status, so rows
                // already shown stay in the list while the next page loads.
                ldBrands.value = PagingData.loading(currentData, status)
                val pagedData = withContext(ioDispatcher) {
                    pagingExecutor!!.fetchData(currentData)
                }

                // Checks the scope's own Job, not this child's, so it halts the write only once
                // onCleared has cancelled brandsScope.
                brandsScope.ensureActive()
                ldBrands.value = pagedData

                Timber.d("fetchBrands success: ${pagedData.list.size}")
            } catch (throwable: Throwable) {
                checkInvalidAuth(throwable)
                Timber.d("fetchBrands error")
            }
        }
    }

    private fun onSearchTextUpdated(searchText: String?) {
        // The category is cleared right away, but the pager rebuild waits for the debounce and
        // then reads the latest ldSearchText value.
        ldSelectedCategory.value = null
        debounceOperator.debounce(searchText ?: "") {
            updateBrandsPager()
        }
    }

    fun setSelectedCategory(category: Category?) {
        // Choosing the already selected category again clears the selection. In both cases the
        // pager restarts from the first page.
        if (category != ldSelectedCategory.value) {
            ldSelectedCategory.value = category
        } else {
            ldSelectedCategory.value = null
        }
        updateBrandsPager()
    }

    fun fetchNextBrandsPage(currentData: PagingData<Brand, String>? = ldBrands.value) {
        fetchBrands(currentData)
    }

    fun refreshBrands() {
        // Cancelling pending loads first keeps a late page from the previous source from landing
        // after the new one.
        brandsScope.coroutineContext.cancelChildren()
        fetchBrands(null)
    }

    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "action_red_bull_request_created" -> updateRedBullRequest(intent!!)
        }
    }

    private fun updateRedBullRequest(
        intent: Intent,
        brands: PagingData<Brand, String>? = ldBrands.value
    ) {
        // A missing extra yields an empty id, which is still passed to
        // updateBrandsRedBullRequestStatus.
        val brandId = intent.extras?.getString("key_brand_id") ?: ""
        ldBrands.value = brands?.updateBrandsRedBullRequestStatus(brandId)
    }

    private fun initDefaultValues() {
        viewModelScope.launch { currentBranchPresenter.initPresenter() }
    }

    override fun onCleared() {
        // Loads stop first, and the receiver is then unregistered so no broadcast reaches a
        // cleared view model.
        brandsScope.cancel()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(baseBroadcastReceiver)
        super.onCleared()
    }
}
