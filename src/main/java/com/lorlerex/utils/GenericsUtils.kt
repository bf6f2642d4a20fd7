package com.lorlerex.utils

import com.lorlerex.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

object GenericsUtils {

    /**
     * The view model class that [viewClass], or the nearest superclass of it, gives as a type
     * argument, e.g. FaqsViewModel for a fragment that extends BaseFragment<FaqsViewModel>.
     */
    @Suppress("UNCHECKED_CAST")
    fun <ViewModel : BaseViewModel> getViewModelClass(viewClass: Class<*>): Class<ViewModel> {
        var type: Class<*>? = viewClass
        while (type != null) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)) {
                    return it as Class<ViewModel>
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${viewClass.name} names no view model class")
    }
}
