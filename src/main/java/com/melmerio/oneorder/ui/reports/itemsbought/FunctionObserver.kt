/*
 * Wraps a lambda as a LiveData Observer that also exposes the lambda through FunctionAdapter.
 */
package com.melmerio.oneorder.ui.reports.itemsbought

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to the wrapped function; equality follows the function.
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function instance are equal and share a hashCode, so
        // lookups keyed by the observer treat them as one.
        return this === other || other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = this.functionDelegate.hashCode()

    override fun onChanged(o: T?) {
        return this.function.invoke(o)
    }
}
