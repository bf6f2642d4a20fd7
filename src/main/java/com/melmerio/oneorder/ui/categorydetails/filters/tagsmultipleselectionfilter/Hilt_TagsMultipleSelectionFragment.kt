/*
 * Gives TagsMultipleSelectionFragment, a bottom sheet on OOBottomSheetFragment, its injection
 * support through one FragmentInjection per instance that supplies the component, handles
 * attachment and wraps the ViewModel factory.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter

import android.content.Context
import com.melmerio.oneorder.hilt.FragmentInjection
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base for TagsMultipleSelectionFragment (see FragmentInjection).
 */
abstract class Hilt_TagsMultipleSelectionFragment<VM : OOBaseViewModel> : OOBottomSheetFragment<VM>(), GeneratedComponentManager<Any> {
    /**
     * Casting the component to TagsMultipleSelectionFragment_GeneratedInjector and this to
     * TagsMultipleSelectionFragment limits this base to that subclass, and any other type throws
     * ClassCastException when the lambda runs.
     */
    private val hilt = FragmentInjection(this) { (it as TagsMultipleSelectionFragment_GeneratedInjector).injectTagsMultipleSelectionFragment(this as TagsMultipleSelectionFragment) }

    override fun generatedComponent() = hilt.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.onAttach()
    }

    override val defaultViewModelProviderFactory get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)
}
