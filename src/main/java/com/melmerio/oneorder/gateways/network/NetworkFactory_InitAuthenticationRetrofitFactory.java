/*
 * Supplies AuthenticationService objects by calling initAuthenticationRetrofit on one held
 * NetworkFactory module. On each get() both providers are queried, a Gson first and an
 * IPreferencesHelper second, and the results are passed in that order. The module is stored
 * directly rather than behind a provider, so all calls share it.
 */
package com.melmerio.oneorder.gateways.network;

import com.google.gson.Gson;
import com.melmerio.oneorder.gateways.network.api.AuthenticationService;
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkFactory_InitAuthenticationRetrofitFactory implements Factory<AuthenticationService> {
  private final NetworkFactory module;

  private final Provider<Gson> gsonProvider;

  private final Provider<IPreferencesHelper> iPreferencesHelperProvider;

  public NetworkFactory_InitAuthenticationRetrofitFactory(NetworkFactory module,
      Provider<Gson> gsonProvider, Provider<IPreferencesHelper> iPreferencesHelperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.iPreferencesHelperProvider = iPreferencesHelperProvider;
  }

  @Override
  public AuthenticationService get() {
    // The argument order must match initAuthenticationRetrofit's parameter list; the two types
    // differ, so a swap would fail to compile.
    return initAuthenticationRetrofit(module, gsonProvider.get(), iPreferencesHelperProvider.get());
  }

  public static NetworkFactory_InitAuthenticationRetrofitFactory create(NetworkFactory module,
      Provider<Gson> gsonProvider, Provider<IPreferencesHelper> iPreferencesHelperProvider) {
    return new NetworkFactory_InitAuthenticationRetrofitFactory(module, gsonProvider, iPreferencesHelperProvider);
  }

  public static AuthenticationService initAuthenticationRetrofit(NetworkFactory instance,
      Gson gson, IPreferencesHelper iPreferencesHelper) {
    // A null service from the module triggers NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.initAuthenticationRetrofit(gson, iPreferencesHelper));
  }
}
