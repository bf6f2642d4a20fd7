/*
 * Yields GooglePlacesService instances by asking the held NetworkFactory module to build one from
 * a Gson fetched from the provider on each get() call; the module itself is the same object for
 * every call.
 */
package com.melmerio.oneorder.gateways.network;

import com.google.gson.Gson;
import com.melmerio.oneorder.gateways.network.api.GooglePlacesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkFactory_InitGoogleRetrofitFactory implements Factory<GooglePlacesService> {
  private final NetworkFactory module;

  private final Provider<Gson> gsonProvider;

  public NetworkFactory_InitGoogleRetrofitFactory(NetworkFactory module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GooglePlacesService get() {
    return initGoogleRetrofit(module, gsonProvider.get());
  }

  public static NetworkFactory_InitGoogleRetrofitFactory create(NetworkFactory module,
      Provider<Gson> gsonProvider) {
    return new NetworkFactory_InitGoogleRetrofitFactory(module, gsonProvider);
  }

  /**
   * This static form lets callers with a ready Gson skip the provider; a null result from the
   * module raises NullPointerException.
   */
  public static GooglePlacesService initGoogleRetrofit(NetworkFactory instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.initGoogleRetrofit(gson));
  }
}
