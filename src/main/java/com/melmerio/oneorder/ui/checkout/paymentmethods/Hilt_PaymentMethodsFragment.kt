/*
 * Sends this fragment's Hilt hooks through one FragmentInjection helper. The helper's lambda casts
 * a component to PaymentMethodsFragment_GeneratedInjector and injects this fragment, and because
 * the lambda casts this, only a PaymentMethodsFragment may extend the class.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods

import android.content.Context
import com.melmerio.oneorder.hilt.FragmentInjection
import com.melmerio.oneorder.ui.base.OOBaseFragment
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base for PaymentMethodsFragment (see FragmentInjection).
 */
abstract class Hilt_PaymentMethodsFragment<VM : OOBaseViewModel> : OOBaseFragment<VM>(), GeneratedComponentManager<Any> {
    private val hilt = FragmentInjection(this) { (it as PaymentMethodsFragment_GeneratedInjector).injectPaymentMethodsFragment(this as PaymentMethodsFragment) }

    override fun generatedComponent() = hilt.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.onAttach()
    }

    /**
     * Wraps the factory the base class supplies rather than replacing it.
     */
    override val defaultViewModelProviderFactory get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)
}
