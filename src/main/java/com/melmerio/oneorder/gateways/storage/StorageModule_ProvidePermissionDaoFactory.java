/*
 * Dagger factory for the permission DAO, built from the database. get() resolves databaseProvider
 * on each call, and then the static providePermissionDao asks the module for the DAO and throws if
 * the module returns null.
 */
package com.melmerio.oneorder.gateways.storage;

import com.melmerio.oneorder.gateways.storage.db.OneOrderDatabase;
import com.melmerio.oneorder.gateways.storage.db.dao.PermissionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidePermissionDaoFactory implements Factory<PermissionDao> {
  private final StorageModule module;

  private final Provider<OneOrderDatabase> databaseProvider;

  public StorageModule_ProvidePermissionDaoFactory(StorageModule module, Provider<OneOrderDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PermissionDao get() {
    return providePermissionDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidePermissionDaoFactory create(StorageModule module,
      Provider<OneOrderDatabase> databaseProvider) {
    return new StorageModule_ProvidePermissionDaoFactory(module, databaseProvider);
  }

  public static PermissionDao providePermissionDao(StorageModule instance, OneOrderDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionDao(database));
  }
}
