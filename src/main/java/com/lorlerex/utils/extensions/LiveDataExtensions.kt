/*
 * Re-emits a MutableLiveData's current value, either synchronously or posted to the main thread.
 */
package com.lorlerex.utils.extensions

import androidx.lifecycle.MutableLiveData

@Suppress("UNCHECKED_CAST")
fun MutableLiveData<*>.setValue() {
    (this as MutableLiveData<Any?>).value = value
}

fun <T> MutableLiveData<T>.postValue() {
    postValue(value)
}
