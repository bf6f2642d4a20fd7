/*
 * Bottom-sheet base for CountryCodeSelectorFragment that hands injection to FragmentInjection:
 * onAttach notifies the helper, and generatedComponent and the default view-model factory come
 * from it.
 */
package com.melmerio.oneorder.ui.selectors.countrycodeselector

import android.content.Context
import com.melmerio.oneorder.hilt.FragmentInjection
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.base.OOBottomSheetFragment
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base for CountryCodeSelectorFragment (see FragmentInjection).
 */
abstract class Hilt_CountryCodeSelectorFragment<VM : OOBaseViewModel> : OOBottomSheetFragment<VM>(), GeneratedComponentManager<Any> {
    /**
     * Both casts are unchecked until the lambda runs; a subclass other than
     * CountryCodeSelectorFragment, or a component without the injector interface, throws
     * ClassCastException.
     */
    private val hilt = FragmentInjection(this) { (it as CountryCodeSelectorFragment_GeneratedInjector).injectCountryCodeSelectorFragment(this as CountryCodeSelectorFragment) }

    override fun generatedComponent() = hilt.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.onAttach()
    }

    override val defaultViewModelProviderFactory get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)
}
