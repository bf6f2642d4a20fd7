/*
 * Dagger module that builds the Room database once and hands out its three DAOs. The DAO providers
 * are unscoped, so each injection calls the DAO accessor again, but always on the same database
 * instance.
 */
package com.melmerio.oneorder.gateways.storage

import android.app.Application
import com.melmerio.oneorder.gateways.storage.db.OneOrderDatabase
import com.melmerio.oneorder.gateways.storage.db.dao.CategoryDao
import com.melmerio.oneorder.gateways.storage.db.dao.PermissionDao
import com.melmerio.oneorder.gateways.storage.db.dao.UserDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StorageModule {

    /**
     * Singleton scope keeps one database per component, so every DAO works against the same open
     * Room instance on the same file.
     */
    @Singleton
    @Provides
    fun provideDatabase(application: Application): OneOrderDatabase = OneOrderDatabase.createInstance(application)

    @Provides
    fun provideUserDao(database: OneOrderDatabase): UserDao = database.userDao()

    @Provides
    fun provideCategoryDao(database: OneOrderDatabase): CategoryDao = database.categoryDao()

    @Provides
    fun providePermissionDao(database: OneOrderDatabase): PermissionDao = database.permissionDao()
}
