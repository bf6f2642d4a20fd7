/*
 * Dialog base for UploadFileFragment that leaves injection to a FragmentInjection helper, which is
 * built with an inject lambda and answers for the component and the view-model factory.
 */
package com.melmerio.oneorder.ui.selectors.uploadfile

import android.content.Context
import com.melmerio.oneorder.hilt.FragmentInjection
import com.melmerio.oneorder.ui.base.OOBaseDialogFragment
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's base for UploadFileFragment (see FragmentInjection).
 */
abstract class Hilt_UploadFileFragment<VM : OOBaseViewModel> : OOBaseDialogFragment<VM>(), GeneratedComponentManager<Any> {
    private val hilt = FragmentInjection(this) { (it as UploadFileFragment_GeneratedInjector).injectUploadFileFragment(this as UploadFileFragment) }

    override fun generatedComponent() = hilt.generatedComponent()

    /**
     * The helper is notified after the base class's onAttach, keeping the base's attach work
     * first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hilt.onAttach()
    }

    override val defaultViewModelProviderFactory get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)
}
