package com.melmerio.oneorder.gateways.gateways.interfaces

/**
 * Neither method is suspend, so callers get the result without a coroutine.
 */
interface TipsGateway {
    /**
     * checks if the user had already seen the needed tip or not
     * @param tipUid the needed uid to specify the tip
     * @return true if the customer had already seen this tip, false otherwise
     */
    fun loadIsTipShown(tipUid: String): Boolean

    /**
     * to mark that this tip had been shown already
     * @param tipUid the needed uid to specify the tip
     */
    fun markTipShown(tipUid: String)
}
