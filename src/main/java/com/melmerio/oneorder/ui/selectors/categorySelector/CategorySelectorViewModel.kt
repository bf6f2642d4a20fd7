package com.melmerio.oneorder.ui.selectors.categorySelector

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.CategoriesGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter
import com.melmerio.oneorder.ui.selectors.categorySelector.adapter.CurrentCategorySelection
import com.melmerio.oneorder.vo.BranchCategory
import com.melmerio.oneorder.vo.Category
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds one category picker whose rows come from branch, parent or child categories depending on
 * the mode, and rebuilds the row list whenever any source or the selection changes.
 */
class CategorySelectorViewModel @Inject constructor(
    application: Application,
    categoriesGateway: CategoriesGateway,
    private val categoryPresenter: CategoryPresenter,
    currentBranchPresenter: CurrentBranchPresenter
) : OOBaseViewModel(application) {

    /**
     * Action keys passed to addAction so observers can tell a user-driven change from a
     * programmatic one.
     */
    companion object {
        const val ACTION_SET_SELECTION_CATEGORY = "ACTION_SET_SELECTION_CATEGORY"
        const val ACTION_CATEGORY_UPDATED = "ACTION_CATEGORY_UPDATED"
    }

    private var ldChildCategories: LiveData<PagingData<Category, String>>? = null
    private var mode: String? = null
    private val ldParentCategories = categoryPresenter.parentCategoriesLiveData()
    private val ldBranchCategories: LiveData<List<BranchCategory>?>
    private val ldSelectedCategory = MutableLiveData<Category?>()
    private val ldSelectedParentCategory = MutableLiveData<Category?>()
    /**
     * Rows for the picker, recomputed by onCategoriesUpdated from whichever source matches the
     * current mode.
     */
    val ldCategoriesSelection = MediatorLiveData<List<CurrentCategorySelection>>()

    init {
        val selectedBranch = currentBranchPresenter.getSelectedBranch()
        ldBranchCategories = categoriesGateway.listenToBranchCategories(selectedBranch?.id ?: "")
        initMediator()
    }

    private fun initMediator() {
        // Both sources are registered up front, so a later mode switch can use whichever value has
        // already arrived without re-subscribing.
        ldCategoriesSelection.addSource(ldBranchCategories) {
            onCategoriesUpdated()
        }
        ldCategoriesSelection.addSource(ldParentCategories) {
            onCategoriesUpdated()
        }
    }

    /**
     * Defaults are read at call time, so a bare call always reflects the current mode, source
     * value and selection. For example, categories [a, b] with selected id b give rows (a, false),
     * (b, true). The third flag is false only in branch mode. A null list gives an empty row list.
     */
    private fun onCategoriesUpdated(categories: List<Category>? = currentCategories(), selectedCategoryId: String? = ldSelectedCategory.value?.id) {
        ldCategoriesSelection.value = categories?.map {
            CurrentCategorySelection(it, it.id == selectedCategoryId, mode != "mode_branch_category")
        } ?: listOf()
    }

    /**
     * A null or unrecognised mode falls through to the child-category branch.
     */
    private fun currentCategories(parentCategory: Category? = ldSelectedParentCategory.value) =
        if (mode == "mode_branch_category") {
            ldBranchCategories.value?.map { it.category }
        } else if (mode == "mode_parent_category") {
            ldParentCategories.value?.list
        } else {
            val currentCategories = ldChildCategories?.value?.list?.toMutableList()

            // Child lists start with an "all" entry standing for the parent category itself
            if (!currentCategories.isNullOrEmpty() && parentCategory != null) {
                currentCategories?.add(0, parentCategory.copy(name = context.getString(R.string.all)))
            }
            currentCategories
        }

    /**
     * Records the parent before rebuilding, so the "all" row is built from this category. The rows
     * are rebuilt immediately and again on each child-list update.
     */
    fun setParentOfChildCategory(category: Category?) {
        category ?: return
        ldSelectedParentCategory.value = category
        val childCatList = categoryPresenter.childCategoriesLiveData(category.id)
        ldChildCategories = childCatList
        ldCategoriesSelection.addSource(childCatList!!){
            onCategoriesUpdated()
        }
        onCategoriesUpdated()
    }

    fun getCategoryMode() = mode

    /**
     * Runs on viewModelScope, so the LiveData writes happen on the main thread. The updated flag
     * picks which of the two actions is sent.
     */
    fun setCurrentCategory(category: Category?, updated: Boolean = true) {
        viewModelScope.launch {
            ldSelectedCategory.value = category
            onCategoriesUpdated()
            if (updated) {
                addAction(ACTION_CATEGORY_UPDATED, category)
            } else {
                addAction(ACTION_SET_SELECTION_CATEGORY, category)
            }
        }
    }

    /**
     * Changing the mode only rebuilds rows from values already held by the sources.
     */
    fun setCategoryMode(mode: String) {
        viewModelScope.launch {
            this@CategorySelectorViewModel.mode = mode
            onCategoriesUpdated()
        }
    }
}
