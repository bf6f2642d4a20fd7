/*
 * Supplies the StatementViewModel key string to Dagger through a single shared factory instance.
 * get() and the static provide() both delegate to KeyModule.provide(), and
 * checkNotNullFromProvides rejects a null result.
 */
package com.melmerio.oneorder.ui.transactionshistory.statement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StatementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class puts off creating the singleton factory until create() is first called, and
   * JVM class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final StatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
