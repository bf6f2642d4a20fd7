/*
 * Wires MainActivity into Hilt through one ActivityInjection, which supplies the component and
 * wraps the ViewModel factory. It overrides no lifecycle method.
 */
package com.melmerio.oneorder.ui.main

import com.lorlerex.ui.BaseActivity
import com.lorlerex.viewmodel.BaseViewModel
import com.melmerio.oneorder.hilt.ActivityInjection
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base for MainActivity (see ActivityInjection).
 */
abstract class Hilt_MainActivity<VM : BaseViewModel> : BaseActivity<VM>(), GeneratedComponentManager<Any> {
    /**
     * The cast fails with ClassCastException unless the component is a
     * MainActivity_GeneratedInjector and this is a MainActivity.
     */
    private val hilt = ActivityInjection(this) { (it as MainActivity_GeneratedInjector).injectMainActivity(this as MainActivity) }

    override fun generatedComponent() = hilt.generatedComponent()

    override val defaultViewModelProviderFactory get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)
}
