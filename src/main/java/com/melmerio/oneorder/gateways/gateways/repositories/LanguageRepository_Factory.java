/*
 * Supplies LanguageRepository objects to Dagger by taking an IPreferencesHelper from the stored
 * provider and passing it to the repository constructor; get() builds a new repository on every
 * call and keeps no instance of its own.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<IPreferencesHelper> iPreferencesHelperProvider;

  public LanguageRepository_Factory(Provider<IPreferencesHelper> iPreferencesHelperProvider) {
    this.iPreferencesHelperProvider = iPreferencesHelperProvider;
  }

  @Override
  public LanguageRepository get() {
    // The helper is requested again on each call, so whether repositories share one helper depends
    // only on how that provider is scoped.
    return newInstance(iPreferencesHelperProvider.get());
  }

  public static LanguageRepository_Factory create(
      Provider<IPreferencesHelper> iPreferencesHelperProvider) {
    return new LanguageRepository_Factory(iPreferencesHelperProvider);
  }

  public static LanguageRepository newInstance(IPreferencesHelper preferencesHelper) {
    return new LanguageRepository(preferencesHelper);
  }
}
