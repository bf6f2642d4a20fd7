/*
 * Dagger factory for the user DAO. get() pulls the database from databaseProvider and passes it,
 * with the module, to the static provideUserDao, which returns the module's DAO or throws when
 * that DAO is null.
 */
package com.melmerio.oneorder.gateways.storage;

import com.melmerio.oneorder.gateways.storage.db.OneOrderDatabase;
import com.melmerio.oneorder.gateways.storage.db.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Apart from the module and the provider it holds no state, so one factory can serve any number of
 * get() calls.
 */
public final class StorageModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final StorageModule module;

  private final Provider<OneOrderDatabase> databaseProvider;

  public StorageModule_ProvideUserDaoFactory(StorageModule module, Provider<OneOrderDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvideUserDaoFactory create(StorageModule module,
      Provider<OneOrderDatabase> databaseProvider) {
    return new StorageModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(StorageModule instance, OneOrderDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}
