/*
 * Sends a request for an account through the JSON API service. It then tells in-process listeners
 * about it with a local broadcast carrying the brand id. The broadcast is sent only after the
 * network call returns. A thrown network error skips it.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melmerio.oneorder.gateways.gateways.interfaces.RedBullGateWay
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.response.AccountResponse
import com.melmerio.oneorder.gateways.network.response.RedBullRequestResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class RedBullRepository @Inject constructor(
    @ApplicationContext private val application: Context,
    val networkModule: ProvideNetworkModule
) : RedBullGateWay {
    override suspend fun createRedBullRequest(accountId: String, brandId: String) {
        Timber.d("createRedBullRequest: accountId: $accountId")
        networkModule.jsonApiService.createRedBullRequest(
            RedBullRequestResponse(
                AccountResponse(accountId)
            )
        )
        // Runs after the suspending request, so listeners are notified only once it has completed
        // without throwing.
        sendProductUpdateNotification(brandId)
    }

    private fun sendProductUpdateNotification(brandId: String) {
        // Receivers must register for this exact action string and read the brand id under
        // "key_brand_id".
        val intent = Intent("action_red_bull_request_created")
        intent.putExtras(
            bundleOf("key_brand_id" to brandId)
        )
        // LocalBroadcastManager delivers only within this app's process, using the application
        // context so no screen is held.
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
    }
}
