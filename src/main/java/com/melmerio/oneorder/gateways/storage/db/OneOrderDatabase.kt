/*
 * Room database holding users, permission objects and branch categories, with DataConverter
 * storing list and category fields as JSON text. createInstance opens it on the file
 * one.order.database. An upgrade from version 4 to 5 runs MIGRATION_4_5, and an upgrade with no
 * registered migration wipes and recreates every table.
 */
package com.melmerio.oneorder.gateways.storage.db

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melmerio.oneorder.gateways.storage.db.converters.DataConverter
import com.melmerio.oneorder.gateways.storage.db.dao.CategoryDao
import com.melmerio.oneorder.gateways.storage.db.dao.PermissionDao
import com.melmerio.oneorder.gateways.storage.db.dao.UserDao
import com.melmerio.oneorder.vo.BranchCategory
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.User

/**
 * Raising this version needs a matching migration, or the destructive fallback drops all stored
 * users, permissions and categories.
 */
@Database(entities = [User::class, PermissionsObject::class, BranchCategory::class], version = 5)
@TypeConverters(DataConverter::class)
abstract class OneOrderDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun categoryDao(): CategoryDao

    abstract fun permissionDao(): PermissionDao

    companion object {
        fun createInstance(application: Application): OneOrderDatabase {
            return Room.databaseBuilder(application, OneOrderDatabase::class.java, "one.order.database")
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_4_5)
                .build()
        }

        /**
         * Drops and recreates CategoryTable empty instead of altering it, so version 4 categories
         * are discarded. The new columns must match BranchCategory, or Room's schema check fails
         * when the database opens.
         */
        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS CategoryTable")
                database.execSQL("CREATE TABLE IF NOT EXISTS `CategoryTable` (`id` TEXT NOT NULL, `branchId` TEXT NOT NULL, `position` INTEGER NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }
    }
}
