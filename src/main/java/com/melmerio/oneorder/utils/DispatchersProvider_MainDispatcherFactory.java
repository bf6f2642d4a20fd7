/*
 * Hands Dagger the MainCoroutineDispatcher returned by
 * DispatchersProvider.INSTANCE.mainDispatcher(). get() and the static mainDispatcher() share that
 * path, and create() returns one factory built on first use.
 */
package com.melmerio.oneorder.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatchersProvider_MainDispatcherFactory implements Factory<MainCoroutineDispatcher> {
  @Override
  public MainCoroutineDispatcher get() {
    return mainDispatcher();
  }

  public static DispatchersProvider_MainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainCoroutineDispatcher mainDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatchersProvider.INSTANCE.mainDispatcher());
  }

  /**
   * The nested holder class delays building the factory until first access, and class
   * initialization ensures it is created only once.
   */
  private static final class InstanceHolder {
    private static final DispatchersProvider_MainDispatcherFactory INSTANCE = new DispatchersProvider_MainDispatcherFactory();
  }
}
