package com.melmerio.oneorder.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutLoadingBinding

/**
 * A dialog that only shows the loading layout and can't be cancelled by the user; the screen that
 * shows it dismisses it when loading ends.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.NoBackgroundDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutLoadingBinding.inflate(inflater, container, false).root
}
