/*
 * Builds fixed lists of ViewTipObject for several screens and one list item. Each entry pairs a
 * TipObject, made of a string key plus title and description resources, with a view from the given
 * binding, a Gravity value, and an isShown flag read from TipsGateway under the same key. The
 * lists are rebuilt on every call, so isShown reflects the gateway at that moment. Entries keep
 * the order they are written in.
 */
package com.melmerio.oneorder.ui.helper.tips

import android.view.Gravity
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.FragmentCategoryDetailsBinding
import com.melmerio.oneorder.databinding.FragmentHomeBinding
import com.melmerio.oneorder.databinding.FragmentHomeSectionsBinding
import com.melmerio.oneorder.databinding.ItemCatalogProductBinding
import com.melmerio.oneorder.databinding.ItemDashboardFiltersBinding
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.vo.tutorials.TipObject
import com.melmerio.oneorder.vo.tutorials.ViewTipObject

/**
 * The key inside each TipObject and the key passed to loadIsTipShown must stay identical; a
 * mismatch would pair a tip with another tip's shown state.
 */
object TipsFactory {

    /**
     * Two entries, both BOTTOM: the branch picker first, then the search field nested inside the
     * toolbar search layout.
     */
    fun homeSectionsTips(binding: FragmentHomeSectionsBinding, tipsGateway: TipsGateway): List<ViewTipObject> {
        return listOf(
            ViewTipObject(
                tipObject = TipObject(
                    "branch_selection",
                    titleRes = R.string.branch_selection_title,
                    textRes = R.string.branch_selection_description
                ),
                view = binding.fHsToolbarSearch.vTsLlBranch,
                gravity = Gravity.BOTTOM,
                isShown = tipsGateway.loadIsTipShown("branch_selection")
            ),
            ViewTipObject(
                tipObject = TipObject(
                    "quick_search",
                    R.string.quick_search_title,
                    R.string.quick_search_description
                ),
                binding.fHsToolbarSearch.vTsToolbarSearch.fCatEdtSearch,
                gravity = Gravity.BOTTOM,
                isShown = tipsGateway.loadIsTipShown("quick_search")
            )
        )
    }

    /**
     * The view is passed positionally as the second argument here and in most entries below, so
     * these calls depend on ViewTipObject keeping view directly after tipObject.
     */
    fun homeTips(binding: FragmentHomeBinding, tipsGateway: TipsGateway): List<ViewTipObject> {
        return listOf(
            ViewTipObject(
                tipObject = TipObject(
                    "cart_management",
                    R.string.cart_management_title,
                    R.string.cart_management_description
                ),
                binding.fHLayoutCart.root,
                gravity = Gravity.TOP,
                isShown = tipsGateway.loadIsTipShown("cart_management")
            )
        )
    }

    /**
     * Category name view first, then the categories list, both with BOTTOM gravity.
     */
    fun catalogTips(binding: FragmentCategoryDetailsBinding, tipsGateway: TipsGateway): List<ViewTipObject> {
        return listOf(
            ViewTipObject(
                tipObject = TipObject(
                    "category_exploration",
                    titleRes = R.string.category_exploration_title,
                    textRes = R.string.category_exploration_description
                ),
                view = binding.fCatsLlCategoryName,
                gravity = Gravity.BOTTOM,
                isShown = tipsGateway.loadIsTipShown("category_exploration")
            ),
            ViewTipObject(
                tipObject = TipObject(
                    "subcategory_exploration",
                    R.string.subcategory_exploration_title,
                    R.string.subcategory_exploration_description
                ),
                binding.fCatsRvCategories,
                gravity = Gravity.BOTTOM,
                isShown = tipsGateway.loadIsTipShown("subcategory_exploration")
            )
        )
    }

    /**
     * Takes a single item's binding, so the favourite and cart views belong to whichever item is
     * passed. Favourite uses TOP gravity and cart uses BOTTOM.
     */
    fun catalogAdapterTips(binding: ItemCatalogProductBinding, tipsGateway: TipsGateway): List<ViewTipObject> {
        return listOf(
            ViewTipObject(
                tipObject = TipObject(
                    "personalize_your_list",
                    R.string.personalize_your_list_title,
                    R.string.personalize_your_list_description
                ),
                binding.iCpLayoutAddToFav,
                gravity = Gravity.TOP,
                isShown = tipsGateway.loadIsTipShown("personalize_your_list")
            ),
            ViewTipObject(
                tipObject = TipObject(
                    "easy_cart_addition",
                    R.string.easy_cart_addition_title,
                    R.string.easy_cart_addition_description
                ),
                binding.iCpLayoutAddToCart,
                gravity = Gravity.BOTTOM,
                isShown = tipsGateway.loadIsTipShown("easy_cart_addition")
            )
        )
    }

    /**
     * In the first entry, Gravity.BOTTOM is also positional, which relies on gravity being
     * ViewTipObject's third parameter; reordering that constructor would misassign it.
     */
    fun reportsFilterTips(binding: ItemDashboardFiltersBinding, tipsGateway: TipsGateway): List<ViewTipObject> {
        return listOf(
            ViewTipObject(
                tipObject = TipObject(
                    "branch_report_filtering",
                    R.string.branch_report_filtering_title,
                    R.string.branch_report_filtering_description
                ),
                binding.iDbfLayoutBranches,
                Gravity.BOTTOM,
                isShown = tipsGateway.loadIsTipShown("branch_report_filtering")
            ),
            ViewTipObject(
                tipObject = TipObject(
                    "time_frame_selection",
                    R.string.time_frame_selection_title,
                    R.string.time_frame_selection_description
                ),
                binding.iDbfLayoutMonth,
                gravity = Gravity.BOTTOM,
                isShown = tipsGateway.loadIsTipShown("time_frame_selection")
            )
        )
    }
}
