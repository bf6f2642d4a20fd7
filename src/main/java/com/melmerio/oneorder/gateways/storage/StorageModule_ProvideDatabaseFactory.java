/*
 * Dagger factory for the database. get() takes the Application from its provider and passes it,
 * with the module, to the static provideDatabase, which calls the module's method and throws if
 * that returns null.
 */
package com.melmerio.oneorder.gateways.storage;

import android.app.Application;
import com.melmerio.oneorder.gateways.storage.db.OneOrderDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideDatabaseFactory implements Factory<OneOrderDatabase> {
  private final StorageModule module;

  private final Provider<Application> applicationProvider;

  public StorageModule_ProvideDatabaseFactory(StorageModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneOrderDatabase get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static StorageModule_ProvideDatabaseFactory create(StorageModule module,
      Provider<Application> applicationProvider) {
    return new StorageModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  /**
   * Because this method is public and static, a database can be built without a factory instance,
   * as long as a module and an Application are at hand.
   */
  public static OneOrderDatabase provideDatabase(StorageModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
  }
}
