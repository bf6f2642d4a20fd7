/*
 * Describes one tutorial tip as a string uid plus resource ids for its title and text, which
 * TipBinder resolves into text.
 */
package com.melmerio.oneorder.vo.tutorials

import androidx.annotation.StringRes

data class TipObject(
    val uid: String,
    @StringRes
    val titleRes: Int,
    @StringRes
    val textRes: Int
) {
    /**
     * Uid values for the nine known tips; the constructor does not check that a uid is one of
     * them.
     */
    companion object {
        const val UID_BRANCH_SELECTION = "branch_selection"
        const val UID_BRANCH_REPORT_FILTERING = "branch_report_filtering"
        const val UID_TIME_FRAME_SELECTION = "time_frame_selection"
        const val UID_PERSONALIZE_YOUR_LIST = "personalize_your_list"
        const val UID_EASY_CART_ADDITION = "easy_cart_addition"
        const val UID_CART_MANAGEMENT = "cart_management"
        const val UID_QUICK_SEARCH = "quick_search"
        const val UID_SUBCATEGORY_EXPLORATION = "subcategory_exploration"
        const val UID_CATEGORY_EXPLORATION = "category_exploration"
    }
}
