/*
 * Wires AdminBranchSelectorFragment into the dependency graph by delegating to a FragmentInjection
 * helper, which holds the inject lambda, is called from onAttach and answers generatedComponent
 * and the view-model factory lookup.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector

import android.content.Context
import com.melmerio.oneorder.hilt.FragmentInjection
import com.melmerio.oneorder.ui.base.OOBaseDialogFragment
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base for AdminBranchSelectorFragment (see FragmentInjection).
 */
abstract class Hilt_AdminBranchSelectorFragment<VM : OOBaseViewModel> : OOBaseDialogFragment<VM>(), GeneratedComponentManager<Any> {
    private val hilt = FragmentInjection(this) { (it as AdminBranchSelectorFragment_GeneratedInjector).injectAdminBranchSelectorFragment(this as AdminBranchSelectorFragment) }

    override fun generatedComponent() = hilt.generatedComponent()

    /**
     * The helper call follows super.onAttach, so the base class's attach code always runs first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.onAttach()
    }

    override val defaultViewModelProviderFactory get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)
}
