/*
 * Implements the storage contract over one private SharedPreferences file. Strings can be
 * encrypted through EncryptionHelper, and objects are turned into JSON with Gson before storing.
 * Encrypted objects become JSON first and then go through the encrypted string path, so reading
 * them decrypts before parsing. Reading an encrypted string that the current helper cannot decode
 * falls back to EarlierEncryptionHelper and rewrites the value in the current format. Every write
 * goes through edit with apply(), so it is not committed synchronously.
 */
package com.melmerio.oneorder.gateways.storage.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.melmerio.oneorder.utils.encryption.EarlierEncryptionHelper
import com.melmerio.oneorder.utils.encryption.EncryptionHelper
import java.lang.reflect.Type
import javax.inject.Inject
import timber.log.Timber

/**
 * Every PreferencesHelper instance uses this same named file, so keys are shared across instances.
 */
fun Context.createAppPreferences(): SharedPreferences = getSharedPreferences("OOManagement_shared", Context.MODE_PRIVATE)

class PreferencesHelper @Inject constructor(
    application: Application,
    private val encryptionHelper: EncryptionHelper
) : IPreferencesHelper {

    private val sharedPreferences = application.createAppPreferences()

    override fun saveEncryptedString(key: String, value: String?) {
        sharedPreferences.edit {
            putString(key, if (value == null) null else encryptionHelper.encrypt(value))
            apply()
        }
    }

    /**
     * Backward compatibility code
     */
    override fun loadEncryptedString(key: String, defaultValue: String?): String? =
        sharedPreferences.getString(key, defaultValue)?.let {
            // A null or empty result from the current helper is taken to mean the value was stored
            // in the earlier format.
            encryptionHelper.decrypt(it)?.takeIf { it.isNotEmpty() } ?: run {
                val value = EarlierEncryptionHelper().decrypt(it)
                // Re-encrypting with the current helper lets later reads succeed on the first
                // branch.
                saveEncryptedString(key, value)
                value
            }
        }

    override fun saveString(key: String, value: String?) {
        sharedPreferences.edit {
            putString(key, value)
            apply()
        }
    }

    override fun loadString(key: String) = sharedPreferences.getString(key, null)

    override fun saveEncryptedObject(key: String, value: Any?) {
        saveEncryptedString(key, if (value == null) null else Gson().toJson(value))
    }

    override fun <T> loadEncryptedObject(key: String, tClass: Class<T>): T? =
        loadEncryptedString(key, null)?.let { Gson().fromJson(it, tClass) }

    override fun saveObject(key: String, value: Any?) {
        sharedPreferences.edit {
            putString(key, if (value == null) null else Gson().toJson(value))
            apply()
        }
    }

    override fun <T> loadObject(key: String, tClass: Type): T? = try {
        sharedPreferences.getString(key, null)?.let { Gson().fromJson(it, tClass) }
    } catch (e: Exception) {
        Timber.d(e)
        null
    }

    override fun saveBoolean(key: String, value: Boolean) {
        sharedPreferences.edit {
            putBoolean(key, value)
            apply()
        }
    }

    override fun loadBoolean(key: String, defaultValue: Boolean) =
        sharedPreferences.getBoolean(key, defaultValue)

    override fun saveLong(key: String, value: Long) {
        sharedPreferences.edit {
            putLong(key, value)
            apply()
        }
    }

    override fun loadLong(key: String, defaultValue: Long) =
        sharedPreferences.getLong(key, defaultValue)

    override fun remove(key: String) {
        sharedPreferences.edit {
            remove(key)
            apply()
        }
    }
}
