/*
 * Keeps the device id and the latest app-version status in preferences, and sends push-token
 * registrations and version checks to the backend. The device id is stored under KEY_DEVICE_ID and
 * read back by getDeviceId. checkAppVersion saves each fetched VersionStatus under
 * KEY_VERSION_STATUS, so loadVersionStatus can return the last result without a network call.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.form.DeviceForm
import com.melmerio.oneorder.gateways.network.form.DevicePreferences
import com.melmerio.oneorder.gateways.network.response.UserResponse
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.vo.VersionStatus

import javax.inject.Inject

import timber.log.Timber

class DeviceRepository @Inject constructor(
    private val preferencesHelper: IPreferencesHelper,
    private val networkModule: ProvideNetworkModule
) : DeviceGateway {

    override fun cacheDeviceId(deviceId: String) {
        preferencesHelper.saveString(KEY_DEVICE_ID, deviceId)
    }

    override fun getDeviceId(): String? = preferencesHelper.loadString(KEY_DEVICE_ID)

    override suspend fun updatePushToken(pushToken: String, deviceId: String, language: String?, accountId: String?) {
        Timber.d("updatePushToken: start")

        // A null accountId or language leaves that field of the form null. For example, language
        // "en" with a null accountId sends preferences but no user.
        val response = accountId?.let { UserResponse(id = it) }
        val preferences = language?.let { DevicePreferences(language = it) }
        val deviceForm = DeviceForm(uuid = deviceId, token = pushToken, user = response, preferences = preferences)

        networkModule.jsonApiService.updatePushToken(deviceForm)
        Timber.d("updatePushToken: $deviceId $pushToken")
    }

    override suspend fun checkAppVersion(): VersionStatus {
        // The status is saved only when the call returns normally. If the call throws, the save is
        // skipped and the older cached status stays.
        return networkModule.unVersionedAuthenticatedService
            .checkAppVersion().also { response -> preferencesHelper.saveObject(KEY_VERSION_STATUS, response) }
    }

    override fun loadVersionStatus(): VersionStatus? = preferencesHelper.loadObject(KEY_VERSION_STATUS, VersionStatus::class.java)

    companion object {
        private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
        private const val KEY_VERSION_STATUS = "KEY_VERSION_STATUS"
    }

}
