package com.melmerio.oneorder.utils.validation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.melmerio.oneorder.utils.validation.view.ValidationView

object ValidationBinder {

    /**
     * @param liveData - LiveData holding ValidationObject
     * @param validationView - view to which the data will be binded
     * @param shouldAddListener -- optional parameter which tells whether a listener should be added to validation view
     */
    @JvmStatic
    fun bind(
        lifecycleOwner: LifecycleOwner,
        liveData: MutableLiveData<ValidationObject>,
        validationView: ValidationView,
        shouldAddListener: Boolean = true,
    ) {
        liveData.observe(lifecycleOwner) { data ->
            if (data.input != validationView.input)
                validationView.input = data.input
            validationView.showError(data.errorMessage != null, data.errorMessage)
        }

        if (shouldAddListener) {
            validationView.addListener { input ->
                // input changed
                if (input == liveData.value?.input)
                    return@addListener
                // The previous error message is kept as it is; only Validator.validate()
                // recomputes it.
                liveData.value =
                    ValidationObject(
                        input,
                        errorMessage = liveData.value?.errorMessage
                    )
            }
        }
    }
}
