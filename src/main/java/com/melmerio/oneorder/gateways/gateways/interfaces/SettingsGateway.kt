package com.melmerio.oneorder.gateways.gateways.interfaces

import com.melmerio.oneorder.vo.FAQObject
import com.melmerio.oneorder.vo.SettingsObject

/**
 * fetchSettings returns a nullable result even though its doc says it throws on failure, so
 * callers must handle both. loadSettings and the version methods are not suspend, so they can be
 * called outside a coroutine.
 */
interface SettingsGateway {

    /**
     * It fetch the FAQs from the server and then save them in sharedPreferences for offline use
     * @return list containing FAQObject when succeeded else throw failure of retrieving the FAQs list
     */
    suspend fun fetchFAQs(): List<FAQObject>

    /**
     * It fetch the Settings from the server and then save them in sharedPreferences for offline use
     * @return SettingsObject when succeeded else throw failure of retrieving the Settings
     */
    suspend fun fetchSettings(): SettingsObject?

    /**
     * It loads the saved settings from sharedPreferences
     * @return saved SettingsObject when succeeded else throw failure of retrieving the Settings
     */
    fun loadSettings(): SettingsObject?

    /**
     * This method saves the current version of the app to sharedPreferences
     */
    fun saveCurrentVersion(versionCode: Int)

    /**
     * This method gets the last version that the user has interacted with
     */
    fun loadLastNewFeatureVersion(): Int
}
