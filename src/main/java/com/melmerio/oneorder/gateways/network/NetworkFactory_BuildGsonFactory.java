/*
 * Exposes the Gson built by one fixed NetworkFactory module as an injectable factory; each get()
 * calls the module's buildGson again.
 */
package com.melmerio.oneorder.gateways.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkFactory_BuildGsonFactory implements Factory<Gson> {
  private final NetworkFactory module;

  public NetworkFactory_BuildGsonFactory(NetworkFactory module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return buildGson(module);
  }

  public static NetworkFactory_BuildGsonFactory create(NetworkFactory module) {
    return new NetworkFactory_BuildGsonFactory(module);
  }

  /**
   * Throws NullPointerException if buildGson returns null, so a null Gson never reaches
   * dependants.
   */
  public static Gson buildGson(NetworkFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.buildGson());
  }
}
