/*
 * Dagger module supplying coroutine dispatchers, keyed by the IO and MAIN names so injection sites
 * pick one with @Named.
 */
package com.melmerio.oneorder.utils

import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * A utility class created to where dependency injection is used
 */
@Module
object DispatchersProvider {

    const val IO = "IN_OUT"
    const val MAIN = "MAIN_THREAD"

    @Provides
    @Named(IO)
    fun ioDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @Named(MAIN)
    fun mainDispatcher(): MainCoroutineDispatcher {
        return Dispatchers.Main
    }
}
