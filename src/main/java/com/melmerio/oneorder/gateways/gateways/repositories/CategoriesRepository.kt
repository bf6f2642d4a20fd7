/*
 * Loads branch categories and the full category list from the JSON API service, mirrors branch
 * categories in the local database, and keeps the last full-list refresh time in preferences. Rows
 * written by fetchBranchCategories reach observers of listenToBranchCategories, and a short page
 * of all categories stores the time that loadLastCategoriesUpdate later reads.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import androidx.lifecycle.LiveData
import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.gateways.interfaces.CategoriesGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.LanguageGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.storage.db.dao.CategoryDao
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.vo.BranchCategory
import com.melmerio.oneorder.vo.Category
import timber.log.Timber
import javax.inject.Inject

class CategoriesRepository @Inject constructor(private val networkModule: ProvideNetworkModule,
                                               private val categoryDao: CategoryDao,
                                               private val iPreferencesHelper: IPreferencesHelper, private val languageGateway: LanguageGateway) : CategoriesGateway {


    override suspend fun fetchBranchCategories(branchId: String): List<BranchCategory> {
        val resp = networkModule.jsonApiService!!.fetchUsersCategories(branchId)
        val categories = resp.data!!.map { it.toModel() }
        Timber.d("fetchCategories Succeed: $categories")
        // Each category is tagged with the branch id so rows can be stored and queried per branch.
        val branchCategories: List<BranchCategory> = categories.map { BranchCategory.newInstance(it, branchId) }
        insertBranchCategories(branchId, branchCategories)
        return branchCategories
    }

    /**
     * Before inserting, deletes stored rows whose id is not in the new list, so categories dropped
     * by the server disappear locally. For example, stored ids 1, 2 and 3 with fetched ids 2, 3
     * and 4 delete 1 and then insert 2, 3 and 4. A null stored list skips deletion.
     */
    private suspend fun insertBranchCategories(branchId: String?, branchCategories: List<BranchCategory>) {
        categoryDao.loadBranchCategories(branchId)?.forEach {
            val category: BranchCategory? = branchCategories.firstOrNull { category -> category.id == it.id }
            if (category == null) {
                categoryDao.deleteBranchCategory(it)
            }
        }
        categoryDao.insertBranchCategories(branchCategories)
    }

    override fun listenToBranchCategories(branchId: String): LiveData<List<BranchCategory>?> {
       return categoryDao.listenToBranchCategories(branchId)
    }

    override suspend fun fetchAllCategories(url: String): PaginationListObject<Category> {
        val resp = networkModule.jsonApiService!!.fetchCategories(url)
        Timber.d("fetchAllCategories")
        val categories = resp.data!!.map { it.toModel() }
        // Each category on the page is stamped with the current time in milliseconds.
        categories.forEach { it!!.dbLastUpdated = System.currentTimeMillis() }

        // Page smaller than 20 items: record the locale and the update time
        if (20 > categories.size) {
            languageGateway.saveLastLocale(languageGateway.loadLocale())
            saveLastCategoriesUpdate(System.currentTimeMillis())
        }
        return PaginationListObject(categories, resp.links?.next?.href)
    }

    override suspend fun deleteMyCategories() {
        categoryDao.deleteAllBranchCategories()
    }

    override fun loadLastCategoriesUpdate(): Long {
        // Returns 0 when no update time has been saved yet.
        return iPreferencesHelper.loadLong(KEY_LAST_UPDATE, 0L)
    }

    override fun saveLastCategoriesUpdate(lastUpdate: Long) {
        iPreferencesHelper.saveLong(KEY_LAST_UPDATE, lastUpdate)
    }

    companion object{
        private const val KEY_LAST_UPDATE = "key.categories.last.updated"
    }
}
