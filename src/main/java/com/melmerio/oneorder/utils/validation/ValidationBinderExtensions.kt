package com.melmerio.oneorder.utils.validation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.melmerio.oneorder.utils.validation.view.ValidationView

/**
 * ValidationBinder.bind with this lifecycle owner.
 */
fun LifecycleOwner.bind(
    liveData: MutableLiveData<ValidationObject>,
    validationView: ValidationView,
    shouldAddListener: Boolean = true,
) = ValidationBinder.bind(this, liveData, validationView, shouldAddListener)
