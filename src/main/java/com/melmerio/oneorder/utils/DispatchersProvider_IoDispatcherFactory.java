/*
 * Exposes the CoroutineDispatcher returned by DispatchersProvider.INSTANCE.ioDispatcher() to
 * Dagger through one lazily created factory instance. Both get() and the static ioDispatcher()
 * read it and throw if it is null.
 */
package com.melmerio.oneorder.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersProvider_IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return ioDispatcher();
  }

  public static DispatchersProvider_IoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher ioDispatcher() {
    // checkNotNullFromProvides raises an exception on a null result, so null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(DispatchersProvider.INSTANCE.ioDispatcher());
  }

  private static final class InstanceHolder {
    private static final DispatchersProvider_IoDispatcherFactory INSTANCE = new DispatchersProvider_IoDispatcherFactory();
  }
}
