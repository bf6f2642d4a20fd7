/*
 * Builds JsonApiAuthService objects through the held NetworkFactory module, pairing an Izzy parser
 * with an IPreferencesHelper. Unlike the Gson-based services, this one receives the Izzy parser
 * rather than Gson. Both providers are read on every get(), so the values used depend on how those
 * providers are scoped.
 */
package com.melmerio.oneorder.gateways.network;

import com.melmerio.oneorder.gateways.network.api.JsonApiAuthService;
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;
import com.undabot.izzy.parser.Izzy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkFactory_InitJsonApiAuthRetrofitFactory implements Factory<JsonApiAuthService> {
  private final NetworkFactory module;

  private final Provider<Izzy> izzyProvider;

  private final Provider<IPreferencesHelper> preferencesHelperProvider;

  public NetworkFactory_InitJsonApiAuthRetrofitFactory(NetworkFactory module,
      Provider<Izzy> izzyProvider, Provider<IPreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.izzyProvider = izzyProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public JsonApiAuthService get() {
    // The Izzy parser goes first and the preferences helper second, matching
    // initJsonApiAuthRetrofit.
    return initJsonApiAuthRetrofit(module, izzyProvider.get(), preferencesHelperProvider.get());
  }

  public static NetworkFactory_InitJsonApiAuthRetrofitFactory create(NetworkFactory module,
      Provider<Izzy> izzyProvider, Provider<IPreferencesHelper> preferencesHelperProvider) {
    return new NetworkFactory_InitJsonApiAuthRetrofitFactory(module, izzyProvider, preferencesHelperProvider);
  }

  public static JsonApiAuthService initJsonApiAuthRetrofit(NetworkFactory instance, Izzy izzy,
      IPreferencesHelper preferencesHelper) {
    // NullPointerException is thrown here if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.initJsonApiAuthRetrofit(izzy, preferencesHelper));
  }
}
