package com.melmerio.oneorder.gateways.gateways.interfaces

import com.melmerio.oneorder.gateways.storage.preferences.PreferencesHelper
import javax.inject.Inject

class TipsRepository @Inject constructor(
    private val preferencesHelper: PreferencesHelper
) : TipsGateway {
    override fun loadIsTipShown(tipUid: String): Boolean {
        // A tip that was never marked reads as not shown.
        return preferencesHelper.loadBoolean(key = tipKeyUid(tipUid), defaultValue = false)
    }

    override fun markTipShown(tipUid: String) {
        // This only ever writes true; nothing in this class clears a tip.
        preferencesHelper.saveBoolean(key = tipKeyUid(tipUid), value = true)
    }

    /**
     * @param tipUid the needed uid to specify the tip
     * @return the key that is stored as
     */
    private fun tipKeyUid(tipUid: String): String {
        // For example, tipUid "cart" is stored under the key "tip_cart".
        return KEY_TIP_PREFIX + tipUid
    }

    companion object {
        private const val KEY_TIP_PREFIX = "tip_"
    }
}
