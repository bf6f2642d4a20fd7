/*
 * Key-value storage contract with plain and encrypted variants for strings and serialized objects,
 * plus booleans, longs and removal. A value must be read back through the same variant that wrote
 * it, since encrypted and plain entries are stored differently.
 */
package com.melmerio.oneorder.gateways.storage.preferences

import java.lang.reflect.Type

interface IPreferencesHelper {

    fun saveEncryptedString(key: String, value: String?)

    fun loadEncryptedString(key: String, defaultValue: String?): String?

    fun saveString(key: String, value: String?)

    fun loadString(key: String): String?

    fun saveEncryptedObject(key: String, value: Any?)

    fun <T> loadEncryptedObject(key: String, tClass: Class<T>): T?

    fun saveObject(key: String, value: Any?)

    /**
     * Takes a Type rather than a Class so generic types can be restored.
     */
    fun <T> loadObject(key: String, tClass: Type): T?

    fun saveBoolean(key: String, value: Boolean)

    fun loadBoolean(key: String, defaultValue: Boolean): Boolean

    fun saveLong(key: String, value: Long)

    fun loadLong(key: String, defaultValue: Long): Long

    fun remove(key: String)

}
