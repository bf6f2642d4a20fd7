/*
 * Dagger factory for the category DAO. get() takes the database from its provider and hands it,
 * with the module, to the static provideCategoryDao, which calls the module's method and throws on
 * a null result.
 */
package com.melmerio.oneorder.gateways.storage;

import com.melmerio.oneorder.gateways.storage.db.OneOrderDatabase;
import com.melmerio.oneorder.gateways.storage.db.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final StorageModule module;

  private final Provider<OneOrderDatabase> databaseProvider;

  public StorageModule_ProvideCategoryDaoFactory(StorageModule module, Provider<OneOrderDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    // Nothing is cached here: each get() reads the provider and calls the module again. Whether
    // one DAO is shared therefore depends on how the component scopes this binding.
    return provideCategoryDao(module, databaseProvider.get());
  }

  /**
   * create() makes a new factory on each call. That factory holds only the module and the provider
   * it is given.
   */
  public static StorageModule_ProvideCategoryDaoFactory create(StorageModule module,
      Provider<OneOrderDatabase> databaseProvider) {
    return new StorageModule_ProvideCategoryDaoFactory(module, databaseProvider);
  }

  public static CategoryDao provideCategoryDao(StorageModule instance, OneOrderDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(database));
  }
}
