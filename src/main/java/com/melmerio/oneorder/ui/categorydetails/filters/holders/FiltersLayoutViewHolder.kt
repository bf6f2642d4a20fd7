/*
 * Drives the filter and sort bar of a category screen. It restyles the filters button when filters
 * are active, fills in the sort label, wires the click callbacks and slides the whole bar out or
 * back. hideFilters and showFilters share the isAnimationInProcess flag. The flag is set before
 * each slide starts and cleared in that slide's end callback, so a call made during a slide is
 * ignored unless the show is forced.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.holders

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutCategoryDetailsFiltersBinding
import com.melmerio.oneorder.utils.view.TranslationAnimationUtil
import timber.log.Timber

class FiltersLayoutViewHolder(private val binding: LayoutCategoryDetailsFiltersBinding) {

    private val context: Context = binding.root.context
    /**
     * While this is true, hideFilters does nothing, and showFilters also returns early unless
     * forceShow is passed.
     */
    private var  isAnimationInProcess = false

    /**
     * The applied state gets the black background, white text, white icon and the red dot. The
     * unapplied state gets the grey background, black text, the plain icon and a hidden dot.
     */
    fun applyFilters(isApplied: Boolean) {
        binding.iCdfLayoutFilters.setBackground(
            if (isApplied) ContextCompat.getDrawable(context, R.drawable.bg_btn_black)
            else ContextCompat.getDrawable(context, R.drawable.bg_background_grey_interactive)
        )
        binding.iCdfTvFilters.setTextColor(
            ContextCompat.getColor(context, if (isApplied) R.color.white else R.color.black)
        )
        binding.iCdfIvFiltersImage.setImageResource(
            if (isApplied) R.drawable.ic_filters_white else R.drawable.ic_filter
        )
        binding.redCircle.visibility = if (isApplied) View.VISIBLE else View.GONE
    }

    fun setSortType(sortType: String) {
        binding.iCdfTvSort.text = context.getString(R.string.sort_by, sortType)
    }

    fun filtersBtnAction(listener: () -> Unit) {
        binding.iCdfLayoutFilters.setOnSingleClickListener { listener.invoke() }
    }

    fun sortBtnAction(listener: () -> Unit) {
        binding.iCdfLayoutSort.setOnSingleClickListener { listener.invoke() }
    }

    fun hideFilters(){
        // Only a visible, idle bar is hidden. The view turns GONE only in the end callback, so it
        // still reports VISIBLE for the whole slide.
        if (binding.root.visibility == View.VISIBLE && !isAnimationInProcess) {
            isAnimationInProcess = true
            TranslationAnimationUtil.translateToTop(
                    binding.root,
                    reverse = false,
            ){
                binding.root.visibility = View.GONE
                isAnimationInProcess = false
            }
        }
    }

    fun showFilters(forceShow: Boolean  = false){
        Timber.d("translateToTop showFilters: ${binding.root.alpha} $isAnimationInProcess")
        // Visibility stays VISIBLE until a hide finishes, so a plain show called during a hide
        // returns here. forceShow skips both checks and starts the reverse slide even on a visible
        // bar or over a running one.
        if ((binding.root.visibility == View.VISIBLE || isAnimationInProcess) && !forceShow) {
            return
        }
        isAnimationInProcess = true
        TranslationAnimationUtil.translateToTop(
                binding.root,
                reverse = true,
        ){
            isAnimationInProcess = false
        }
    }

}
