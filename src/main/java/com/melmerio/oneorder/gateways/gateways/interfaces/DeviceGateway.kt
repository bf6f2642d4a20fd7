/*
 * Covers device-id storage, push-token registration and app-version checks. A stored VersionStatus
 * can be read synchronously, alongside the suspend remote check.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import com.melmerio.oneorder.vo.VersionStatus

interface DeviceGateway {
    fun cacheDeviceId(deviceId: String)

    fun getDeviceId(): String?

    suspend fun updatePushToken(pushToken: String, deviceId: String, language: String?, accountId: String?)

    fun loadVersionStatus(): VersionStatus?

    suspend fun checkAppVersion(): VersionStatus
}
