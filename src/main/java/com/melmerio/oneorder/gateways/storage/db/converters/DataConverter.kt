/*
 * Room type converters that store permission lists and single categories as Gson JSON text and
 * parse them back. A null column reads as an empty list or a default Category, never null.
 */
package com.melmerio.oneorder.gateways.storage.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melmerio.oneorder.vo.Category
import com.melmerio.oneorder.vo.Permission

class DataConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromPermissions(list: List<Permission>): String = gson.toJson(list)

    @TypeConverter
    fun toPermissions(json: String?): List<Permission> {
        // The TypeToken keeps the List<Permission> element type, which a plain class literal would
        // erase at runtime.
        val listType = object : TypeToken<List<Permission>>() {}.type
        return if (json != null) gson.fromJson(json, listType) else listOf()
    }

    @TypeConverter
    fun fromBranchCategory(category: Category): String = gson.toJson(category)

    @TypeConverter
    fun toBranchCategory(json: String?): Category {
        return if (json != null) gson.fromJson(json, Category::class.java) else Category()
    }
}
