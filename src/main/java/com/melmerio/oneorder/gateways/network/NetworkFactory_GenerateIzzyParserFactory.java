/*
 * Produces an Izzy parser by handing the held NetworkFactory module a Gson taken from the provider
 * at call time. The module is kept as a plain reference, so every get() reuses that same module
 * but fetches a Gson anew.
 */
package com.melmerio.oneorder.gateways.network;

import com.google.gson.Gson;
import com.undabot.izzy.parser.Izzy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkFactory_GenerateIzzyParserFactory implements Factory<Izzy> {
  private final NetworkFactory module;

  private final Provider<Gson> gsonProvider;

  public NetworkFactory_GenerateIzzyParserFactory(NetworkFactory module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Izzy get() {
    return generateIzzyParser(module, gsonProvider.get());
  }

  public static NetworkFactory_GenerateIzzyParserFactory create(NetworkFactory module,
      Provider<Gson> gsonProvider) {
    return new NetworkFactory_GenerateIzzyParserFactory(module, gsonProvider);
  }

  /**
   * Throws NullPointerException when the module returns a null parser.
   */
  public static Izzy generateIzzyParser(NetworkFactory instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.generateIzzyParser(gson));
  }
}
