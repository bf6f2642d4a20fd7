package com.melmerio.oneorder.ui.productdetails

import androidx.lifecycle.Observer

/**
 * [Observer] that forwards every change to the wrapped function.
 * Two instances are equal when they wrap the same function.
 */
internal class ProductDetailsObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Wrappers of the same function are equal, so LiveData.removeObserver can take a fresh wrapper
     * instead of the original instance.
     */
    override fun equals(other: Any?): Boolean {
        return other is ProductDetailsObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
