/*
 * Declares category access for the UI. Parent and child categories are exposed as paged LiveData
 * keyed by String. Suspend calls fetch, reset, load single categories or return all branch
 * categories.
 */
package com.melmerio.oneorder.ui.helper.categories

import androidx.lifecycle.LiveData
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.vo.BranchCategory
import com.melmerio.oneorder.vo.Category
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface CategoryPresenter {

    fun childCategoriesLiveData(parentId: String): LiveData<PagingData<Category, String>>

    fun parentCategoriesLiveData(): LiveData<PagingData<Category, String>>

    /**
     * The caller chooses the dispatcher and scope that the fetch runs on.
     */
    suspend fun fetchCategories(
        isRefresh: Boolean, dispatcher: CoroutineDispatcher, categoriesScope: CoroutineScope
    )

    suspend fun loadCategory(categoryId: String): Category?

    suspend fun resetCategories()

    suspend fun shouldUpdateCategories(): Boolean

    suspend fun getAllCategories(dispatcher: CoroutineDispatcher): List<BranchCategory>?
}
