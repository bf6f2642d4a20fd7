/*
 * Base for WalletTransactionsFragment that routes injection through a FragmentInjection helper;
 * onAttach notifies it, and generatedComponent and the default view-model factory are both
 * answered by it.
 */
package com.melmerio.oneorder.ui.transactionshistory

import android.content.Context
import com.melmerio.oneorder.hilt.FragmentInjection
import com.melmerio.oneorder.ui.base.OOBaseFragment
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base for WalletTransactionsFragment (see FragmentInjection).
 */
abstract class Hilt_WalletTransactionsFragment<VM : OOBaseViewModel> : OOBaseFragment<VM>(), GeneratedComponentManager<Any> {
    /**
     * Casts the component to the generated injector and this to WalletTransactionsFragment; either
     * cast throws if the types don't match.
     */
    private val hilt = FragmentInjection(this) { (it as WalletTransactionsFragment_GeneratedInjector).injectWalletTransactionsFragment(this as WalletTransactionsFragment) }

    override fun generatedComponent() = hilt.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.onAttach()
    }

    override val defaultViewModelProviderFactory get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)
}
