package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer backed by a function; two instances are equal when they wrap the same function.
 */
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
  override fun onChanged(t: T?) {
    function.invoke(t)
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * Any Observer that is also a FunctionAdapter is compared by its function delegate alone, so two
   * wrappers of one lambda are equal.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter)
      getFunctionDelegate() == other.functionDelegate
    else
      false
  }

  /**
   * Hashes the same delegate that equals compares, keeping the two consistent.
   */
  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
