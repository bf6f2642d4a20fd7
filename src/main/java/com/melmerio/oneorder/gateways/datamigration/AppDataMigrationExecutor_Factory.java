/*
 * Dagger factory that builds AppDataMigrationExecutor from two providers, one for
 * IPreferencesHelper and one for TestVersionExecutor. get pulls both dependencies from their
 * providers at call time and passes them to newInstance, which calls the constructor directly.
 * create only wraps the providers in a new factory.
 */
package com.melmerio.oneorder.gateways.datamigration;

import com.melmerio.oneorder.gateways.datamigration.versionExecutors.TestVersionExecutor;
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataMigrationExecutor_Factory implements Factory<AppDataMigrationExecutor> {
  private final Provider<IPreferencesHelper> preferencesHelperProvider;

  private final Provider<TestVersionExecutor> testVersionExecutorProvider;

  public AppDataMigrationExecutor_Factory(
      Provider<IPreferencesHelper> preferencesHelperProvider,
      Provider<TestVersionExecutor> testVersionExecutorProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.testVersionExecutorProvider = testVersionExecutorProvider;
  }

  /**
   * Asks each provider on every call and constructs a new executor each time; whether the
   * dependencies are shared depends on how the providers are scoped.
   */
  @Override
  public AppDataMigrationExecutor get() {
    return newInstance(preferencesHelperProvider.get(), testVersionExecutorProvider.get());
  }

  public static AppDataMigrationExecutor_Factory create(
      Provider<IPreferencesHelper> preferencesHelperProvider,
      Provider<TestVersionExecutor> testVersionExecutorProvider) {
    return new AppDataMigrationExecutor_Factory(preferencesHelperProvider, testVersionExecutorProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build an executor without going through
   * providers.
   */
  public static AppDataMigrationExecutor newInstance(IPreferencesHelper preferencesHelper,
      TestVersionExecutor testVersionExecutor) {
    return new AppDataMigrationExecutor(preferencesHelper, testVersionExecutor);
  }
}
