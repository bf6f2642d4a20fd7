/*
 * Assembles ProvideNetworkModule objects from four dependencies: a Gson, an Izzy parser, an
 * IPreferencesHelper and a NetworkFactory. Every get() reads all four providers in that order and
 * passes the values straight to the constructor, so a new module is built per call. Unlike the
 * NetworkFactory_* factories, the NetworkFactory here comes through a provider, so it can differ
 * between calls.
 */
package com.melmerio.oneorder.gateways.network;

import com.google.gson.Gson;
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;
import com.undabot.izzy.parser.Izzy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideNetworkModule_Factory implements Factory<ProvideNetworkModule> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Izzy> izzyProvider;

  private final Provider<IPreferencesHelper> preferencesHelperProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  public ProvideNetworkModule_Factory(Provider<Gson> gsonProvider, Provider<Izzy> izzyProvider,
      Provider<IPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkFactory> networkFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.izzyProvider = izzyProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkFactoryProvider = networkFactoryProvider;
  }

  @Override
  public ProvideNetworkModule get() {
    // Provider reads run left to right; if any provider throws, the module is not built and the
    // later providers are not queried.
    return newInstance(gsonProvider.get(), izzyProvider.get(), preferencesHelperProvider.get(), networkFactoryProvider.get());
  }

  public static ProvideNetworkModule_Factory create(Provider<Gson> gsonProvider,
      Provider<Izzy> izzyProvider, Provider<IPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkFactory> networkFactoryProvider) {
    return new ProvideNetworkModule_Factory(gsonProvider, izzyProvider, preferencesHelperProvider, networkFactoryProvider);
  }

  public static ProvideNetworkModule newInstance(Gson gson, Izzy izzy,
      IPreferencesHelper preferencesHelper, NetworkFactory networkFactory) {
    return new ProvideNetworkModule(gson, izzy, preferencesHelper, networkFactory);
  }
}
