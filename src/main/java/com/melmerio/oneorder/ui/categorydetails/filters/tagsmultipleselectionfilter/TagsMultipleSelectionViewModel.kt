/*
 * Backs a multi-select filter that pages brands or countries of origin, lets the user toggle
 * entries and builds one flat list for display. initDefaultData stores the mode, category and
 * current selection, then updateDataFlow builds a new paging source and executor and reloads from
 * the first page. Later search-text changes go through the debounce operator into the same
 * rebuild. Fetches run in dataScope on the main thread, with the executor call moved to the IO
 * dispatcher. A mediator merges the paged results with the selected set into ldDisplayedItems
 * whenever either one changes.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CountryGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.LetterModel
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.NameSelectionModel
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.SelectedTagsModel
import com.melmerio.oneorder.ui.helper.pagingsourceprovider.BrandPagingSourceProvider
import com.melmerio.oneorder.ui.helper.pagingsourceprovider.CountryPagingSourceProvider
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import com.melmerio.oneorder.utils.extensions.UiError
import com.melmerio.oneorder.utils.operators.DebounceOperator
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

class TagsMultipleSelectionViewModel @Inject constructor(
        application: Application,
        private val brandGateway: BrandGateway,
        private val countryGateway: CountryGateway,
        @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
) : OOBaseViewModel(application) {

    /**
     * Stays null until updateDataFlow runs and is replaced on each rebuild; fetchData dereferences
     * it with !!.
     */
    private var pagingExecutor: PagingExecutor<SelectionNameHolder, String>? = null
    /**
     * Has its own Job, so cancelChildren can drop in-flight fetches while the scope stays usable;
     * only onCleared cancels the scope itself.
     */
    private val dataScope: CoroutineScope

    private var pagingSource: PagingDataSource<out SelectionNameHolder, String>? = null

    private val debounceOperator = DebounceOperator<String>(300L)

    /**
     * Kept as a field so onCleared can remove this exact instance, because observeForever is not
     * tied to any lifecycle.
     */
    private val searchTextObserver = Observer<String?> { onSearchTextUpdated(it) }

    /**
     * onTagClicked replaces this list with a new one instead of mutating it, so the mediator
     * receives a fresh value.
     */
    private val ldSelectedData = MutableLiveData<List<SelectionNameHolder>>()

    val ldSelectionData = MutableLiveData<PagingData<SelectionNameHolder, String>>()
    val ldSearchText = MutableLiveData<String?>()
    val ldDisplayedItems = MediatorLiveData<List<Any>>()
    val ldMode = MutableLiveData<String>()
    private val ldCategoryId = MutableLiveData<String?>()

    val mode: String?
        get() = ldMode.value

    val selectedData: List<SelectionNameHolder>?
        get() = ldSelectedData.value

    init {
        dataScope = CoroutineScope(Job() + Dispatchers.Main)

        initMediator()

        ldSearchText.observeForever(searchTextObserver)
    }


    fun initDefaultData(
            mode: String,
            categoryId: String?,
            selectedData: List<SelectionNameHolder>?,
    ) {
        this.ldMode.value = mode
        this.ldCategoryId.value = categoryId
        // A null selection becomes an empty list, so the selected-tags row and the contains checks
        // always have a list to work with.
        this.ldSelectedData.value = selectedData ?: emptyList()

        updateDataFlow()
    }

    private fun initMediator() {
        ldDisplayedItems.apply {
            addSource(ldSelectionData) { updateDisplayedItems() }
            addSource(ldSelectedData) { updateDisplayedItems() }
        }
    }

    /**
     * The defaults read the current LiveData values, which lets the mediator sources call this
     * with no arguments.
     */
    private fun updateDisplayedItems(
            selectionData: PagingData<SelectionNameHolder, String>? = this.ldSelectionData.value,
            selectedData: List<SelectionNameHolder>? = this.ldSelectedData.value,
            searchText: String? = ldSearchText.value,
    ) {
        Timber.d("updateDisplayedItems: $selectedData")

        val displayedItems = arrayListOf<Any>()

        // Add selected tags
        displayedItems.add(SelectedTagsModel(selectedData.orEmpty()))

        // The empty-search row appears only when a successful load returned nothing while a search
        // is active. For example, SUCCESS with an empty list and search "ab" shows
        // EmptySearchModel. An empty list with no search text goes to grouping instead.
        if (selectionData != null && selectionData.status == Status.SUCCESS && selectionData.list.isEmpty() && !searchText.isNullOrEmpty()) {
            // True when nothing is selected, including when the selection is null.
            val noEmpty = selectedData?.isEmpty() ?: true
            displayedItems.add(EmptySearchModel(searchText, noEmpty))

            // Update the mediator livedata
            ldDisplayedItems.value = displayedItems
        } else {
            // Add brands grouped by letter
            groupBrandsByLetter(selectionData, displayedItems, selectedData)

            // Update the mediator livedata
            ldDisplayedItems.value = displayedItems
        }
    }

    private fun onSearchTextUpdated(searchText: String?) {
        debounceOperator.debounce(searchText.orEmpty()) {
            updateDataFlow(searchText = it)
        }
    }

    @Suppress("UNUSED_EXPRESSION") // For Collection<Boolean>
    private fun groupBrandsByLetter(brands: PagingData<SelectionNameHolder, String>?,
                                    targetList: ArrayList<Any>, selectedData: List<SelectionNameHolder>?) {
        // Each item is flagged as selected when it equals an entry of the selected list. groupBy
        // keeps keys in first-occurrence order, so letters are not sorted. For instance, "apple",
        // "banana", "Avocado" gives A: apple, Avocado, then B: banana. Rows that are not
        // NameSelectionModel share the null key and get no header.
        brands?.mapData { NameSelectionModel(it, selectedData?.contains(it) == true) }
                ?.toAdapterList { it.UiError(context) }
                ?.groupBy {
                    when (it) {
                        is NameSelectionModel -> it.obj.selectionName.firstOrNull()?.uppercase()
                        else -> null
                    }
                }?.let {
                    // map is used only for its side effects on targetList; its result is
                    // discarded.
                    it.entries.map { (s, models) ->
                        if (s != null) {
                            targetList.add(LetterModel(letter = s))
                        }

                        targetList.addAll(models)
                    }
                }
    }

    fun fetchNextPage(data: PagingData<SelectionNameHolder, String>? = this.ldSelectionData.value,
                      forceFetch: Boolean = false) {
        // Without forceFetch, only a settled SUCCESS state pages further, so a loading or error
        // state does not start another request.
        if (data?.status == Status.SUCCESS || forceFetch) {
            dataScope.coroutineContext.cancelChildren()
            fetchData(currentData = data)
        }
    }

    fun refreshDisplayList() {
        // Drops any running fetch and restarts with no current data, which means loading the first
        // page.
        dataScope.coroutineContext.cancelChildren()
        fetchData(
                currentData = null,
        )
    }

    private fun fetchData(currentData: PagingData<SelectionNameHolder, String>?,
                          status: Status? = ldSelectionData.value?.status) {
        dataScope.launch {
            try {
                Timber.d("fetchData: $status")
                val pagingExecutor = pagingExecutor!!
                // Returns without touching ldSelectionData when the executor reports nothing more
                // to load.
                if (pagingExecutor.canLoadMore(currentData = currentData).not()) return@launch

                ldSelectionData.value = PagingData.loading(currentData, status)

                // These checks test the scope's own Job, which only onCleared cancels. A fetch
                // superseded by cancelChildren is stopped when withContext resumes.
                dataScope.coroutineContext.ensureActive()

                withContext(ioDispatcher) {
                    this@TagsMultipleSelectionViewModel.pagingExecutor!!.fetchData(currentData = currentData)
                }.let {
                    dataScope.ensureActive()

                    ldSelectionData.value = it
                }
            } catch (e: Throwable) {
                checkInvalidAuth(e)
            }
        }
    }

    private fun updateDataFlow(searchText: String? = ldSearchText.value,
                               categoryId: String? = ldCategoryId.value) {
        pagingSource = generatePagingSource(categoryId = categoryId, searchText = searchText)

        // The cast is needed because generatePagingSource returns an out-projected source.
        @Suppress("UNCHECKED_CAST")
        pagingExecutor = PagingExecutor(dataSource = pagingSource!! as PagingDataSource<SelectionNameHolder, String>)

        // Refresh data
        refreshDisplayList()
    }

    /**
     * A null mode falls back to MODE_BRAND, and any string other than the two handled here throws
     * IllegalArgumentException. The brand provider is always given an empty branchId.
     */
    private fun generatePagingSource(mode: String? = ldMode.value
            ?: "MODE_BRAND",
                                     categoryId: String? = null,
                                     searchText: String? = ldSearchText.value)
            : PagingDataSource<out SelectionNameHolder, String> {
        return if (mode == "MODE_BRAND")
            BrandPagingSourceProvider(
                    brandGateway = brandGateway,
                    categoryId = categoryId,
                    searchText = searchText, branchId = "")

                    .providePagingSource()
        else if (mode == "MODE_COUNTRY_OF_Origin") CountryPagingSourceProvider(
                countryGateway, categoryId, searchText)
                .providePagingSource()
        else throw IllegalArgumentException("Invalid mode: $mode")
    }

    fun onTagClicked(tag: SelectionNameHolder?) {
        if (tag == null) return

        Timber.d("onTagClicked: $tag")
        // A LinkedHashSet keeps selection order and makes each click a toggle. For example, [A, B]
        // clicking B gives [A], and clicking C then gives [A, C].
        val selectedData = ldSelectedData.value.let { currentData ->
            if (currentData != null) LinkedHashSet(currentData) else LinkedHashSet()
        }
        if (selectedData.contains(tag)) {
            selectedData.remove(tag)
        } else {
            selectedData.add(tag)
        }
        Timber.d("onTagClickedselectedData: $selectedData")

        // Update the selected data
        ldSelectedData.value = selectedData.toMutableList()
    }

    override fun onCleared() {
        // Removes the forever observer and cancels all fetches, so nothing writes to LiveData
        // after the ViewModel is cleared.
        ldSearchText.removeObserver(searchTextObserver)
        dataScope.cancel()
        super.onCleared()
    }
}
