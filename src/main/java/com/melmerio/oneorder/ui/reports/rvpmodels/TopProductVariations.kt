package com.melmerio.oneorder.ui.reports.rvpmodels

import com.melmerio.oneorder.gateways.eventlogger.recyclerlogger.EventIdProvider

/**
 * Class to contain the [ProductVariation]s
 * of the top product.
 */
data class TopProductVariations(val productVariations: List<ProductVariation>) :
    EventIdProvider {
    /**
     * Constant id, so every instance reports under the same event id.
     */
    override fun provideEventId(): String {
        return "top_product_variations"
    }
}
