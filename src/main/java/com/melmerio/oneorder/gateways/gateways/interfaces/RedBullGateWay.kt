/*
 * Declares a suspend call that creates a request for an account and brand, plus constants for a
 * brand-id key and a request-created action.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

interface RedBullGateWay {

    suspend fun createRedBullRequest(accountId: String, brandId: String)

    companion object {
        const val KEY_BRAND_ID = "key_brand_id"
        const val ACTION_RED_BULL_REQUEST_CREATED = "action_red_bull_request_created"
    }
}
