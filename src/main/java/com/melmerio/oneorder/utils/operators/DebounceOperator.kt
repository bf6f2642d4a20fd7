/*
 * Delivers only the last value given within delayMs to its callback, on the main dispatcher: each
 * debounce call cancels the pending job, and cancel drops it undelivered.
 */
package com.melmerio.oneorder.utils.operators

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import timber.log.Timber

class DebounceOperator<T>(private val delayMs: Long = 1000) {
    private var searchJob: Job? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    fun debounce(value: T, subscriber: (T) -> Unit) {
        searchJob?.cancel()
        this.searchJob = coroutineScope.launch {
           try {
               delay(delayMs)
               // A cancelled job throws here or inside delay, and the catch logs it instead of
               // running the subscriber.
               ensureActive()
               subscriber(value)
           } catch (e: Throwable) {
               Timber.w(e)
           }
        }
    }
    fun cancel() {
        searchJob?.cancel()
    }
}
