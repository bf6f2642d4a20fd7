/*
 * Provides injection for InvoiceFragment, a bottom sheet on OOBottomSheetFragment, with a
 * FragmentInjection created per instance for the component, the attach step and the ViewModel
 * factory.
 */
package com.melmerio.oneorder.ui.checkout.invoice

import android.content.Context
import com.melmerio.oneorder.hilt.FragmentInjection
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base for InvoiceFragment (see FragmentInjection).
 */
abstract class Hilt_InvoiceFragment<VM : OOBaseViewModel> : OOBottomSheetFragment<VM>(), GeneratedComponentManager<Any> {
    /**
     * The component passed to the lambda is cast to InvoiceFragment_GeneratedInjector and this is
     * cast to InvoiceFragment; a wrong type in either throws ClassCastException.
     */
    private val hilt = FragmentInjection(this) { (it as InvoiceFragment_GeneratedInjector).injectInvoiceFragment(this as InvoiceFragment) }

    override fun generatedComponent() = hilt.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.onAttach()
    }

    override val defaultViewModelProviderFactory get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)
}
