/*
 * Builds SettingsRepository objects for Dagger from a Context, a ProvideNetworkModule and an
 * IPreferencesHelper. get() resolves the three providers in declaration order and passes the
 * results through newInstance to the constructor; create() only wraps the providers. The factory
 * keeps no instance, so every get() returns a new repository.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import android.content.Context;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ProvideNetworkModule> networkModuleProvider;

  private final Provider<IPreferencesHelper> preferencesHelperProvider;

  public SettingsRepository_Factory(Provider<Context> contextProvider,
      Provider<ProvideNetworkModule> networkModuleProvider,
      Provider<IPreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SettingsRepository get() {
    // Providers are asked left to right (context, network module, preferences helper), and they
    // are asked again on each call rather than once per factory.
    return newInstance(contextProvider.get(), networkModuleProvider.get(), preferencesHelperProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<Context> contextProvider,
      Provider<ProvideNetworkModule> networkModuleProvider,
      Provider<IPreferencesHelper> preferencesHelperProvider) {
    return new SettingsRepository_Factory(contextProvider, networkModuleProvider, preferencesHelperProvider);
  }

  /**
   * The parameter order must follow SettingsRepository's constructor; since the three types
   * differ, the compiler rejects any reordering.
   */
  public static SettingsRepository newInstance(Context context, ProvideNetworkModule networkModule,
      IPreferencesHelper preferencesHelper) {
    return new SettingsRepository(context, networkModule, preferencesHelper);
  }
}
