/*
 * Connects UpdatePhoneNumberFragment to Hilt by delegating to one FragmentInjection. The fragment
 * builds it with itself and a lambda that injects its fields.
 */
package com.melmerio.oneorder.ui.accountmanagement.updatephonenumber

import android.content.Context
import com.melmerio.oneorder.hilt.FragmentInjection
import com.melmerio.oneorder.ui.base.OOBaseFragment
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base for UpdatePhoneNumberFragment (see FragmentInjection).
 */
abstract class Hilt_UpdatePhoneNumberFragment<VM : OOBaseViewModel> : OOBaseFragment<VM>(), GeneratedComponentManager<Any> {
    /**
     * The property is set when the object is built, before onAttach can run, so hilt is ready by
     * the first lifecycle call.
     */
    private val hilt = FragmentInjection(this) { (it as UpdatePhoneNumberFragment_GeneratedInjector).injectUpdatePhoneNumberFragment(this as UpdatePhoneNumberFragment) }

    override fun generatedComponent() = hilt.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.onAttach()
    }

    override val defaultViewModelProviderFactory get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)
}
