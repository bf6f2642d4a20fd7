/*
 * Adds injection to AddNewBrandFragment, a bottom sheet built on OOBottomSheetFragment, by routing
 * the component, attachment and default ViewModel factory through a per-instance
 * FragmentInjection.
 */
package com.melmerio.oneorder.ui.branches.addnewbrand

import android.content.Context
import com.melmerio.oneorder.hilt.FragmentInjection
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base for AddNewBrandFragment (see FragmentInjection).
 */
abstract class Hilt_AddNewBrandFragment<VM : OOBaseViewModel> : OOBottomSheetFragment<VM>(), GeneratedComponentManager<Any> {
    /**
     * Because this is cast to AddNewBrandFragment, only that subclass can use this base without a
     * ClassCastException when the lambda runs.
     */
    private val hilt = FragmentInjection(this) { (it as AddNewBrandFragment_GeneratedInjector).injectAddNewBrandFragment(this as AddNewBrandFragment) }

    override fun generatedComponent() = hilt.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.onAttach()
    }

    override val defaultViewModelProviderFactory get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)
}
