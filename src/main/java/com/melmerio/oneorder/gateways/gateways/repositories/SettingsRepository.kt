/*
 * Fetches app settings and FAQs from the JSON API and keeps the settings and a "last new feature"
 * version code in preferences. fetchSettings saves its result under KEY_SETTINGS and stores its
 * currency through CurrencyUtils. loadSettings later reads that cached value back without a
 * network call, so it reflects the most recent fetch. FAQs are fetched fresh each time and are not
 * cached.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import android.content.Context
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.response.FAQResponse
import com.melmerio.oneorder.gateways.network.response.SettingsResponse
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.vo.FAQObject
import com.melmerio.oneorder.vo.SettingsObject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class SettingsRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val networkModule: ProvideNetworkModule,
    private val preferencesHelper: IPreferencesHelper
) :
    SettingsGateway {

    companion object {
        const val KEY_LAST_NEW_FEATURE_VERSION = "settings_repository.key_last_new_feature_version"
        const val KEY_SETTINGS = "settings_repository.key_settings"
    }

    override suspend fun fetchSettings(): SettingsObject? {
        val settingsResponse = this.networkModule.jsonApiService.getSettings()

        val settingsList: List<SettingsResponse>? = settingsResponse.data
        Timber.d("settingsList: ${settingsList?.size}")
        // Only the first settings entry is used: a null or empty data list yields null. The
        // language is always overwritten with the device's current locale language at fetch time.
        val settingsObject: SettingsObject? = settingsList?.firstOrNull()?.toModel()?.copy(locale = Locale.getDefault().language)

        // This runs even when settingsObject is null, so a fetch with no entries passes null to
        // the cache as well.
        this.preferencesHelper.saveObject(KEY_SETTINGS, settingsObject)
        // The currency may be null here when no settings entry came back.
        CurrencyUtils.saveCurrency(context, settingsObject?.currency)

        return settingsObject
    }

    override fun loadSettings(): SettingsObject? {
        return this.preferencesHelper.loadObject(KEY_SETTINGS, SettingsObject::class.java)
    }

    override suspend fun fetchFAQs(): List<FAQObject> {
        val faqsResponse = this.networkModule.jsonApiService.fetchFAQs()
        val faqsList: List<FAQResponse>? = faqsResponse.data
        Timber.d("faqsList: ${faqsList?.size}")
        // A null data list gives an empty list rather than null, so callers never get null.
        return faqsList?.map { it.toModel() } ?: listOf()
    }

    override fun saveCurrentVersion(versionCode: Int) {
        // The Int is stored as a Long. loadLastNewFeatureVersion narrows it back with toInt, which
        // round-trips any Int value.
        this.preferencesHelper.saveLong(KEY_LAST_NEW_FEATURE_VERSION, versionCode.toLong())
    }

    override fun loadLastNewFeatureVersion(): Int {
        // This returns 0 until saveCurrentVersion has been called once.
        return this.preferencesHelper.loadLong(KEY_LAST_NEW_FEATURE_VERSION, 0).toInt()
    }
}
