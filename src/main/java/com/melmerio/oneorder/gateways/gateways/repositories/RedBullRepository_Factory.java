/*
 * Produces repository objects for Dagger from a Context and a ProvideNetworkModule. get() resolves
 * both providers, context first, and hands them to newInstance, which calls the constructor in the
 * same order. create() merely wraps the two providers, and no repository is cached, so each get()
 * creates a new one.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import android.content.Context;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedBullRepository_Factory implements Factory<RedBullRepository> {
  private final Provider<Context> applicationProvider;

  private final Provider<ProvideNetworkModule> networkModuleProvider;

  public RedBullRepository_Factory(Provider<Context> applicationProvider,
      Provider<ProvideNetworkModule> networkModuleProvider) {
    this.applicationProvider = applicationProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public RedBullRepository get() {
    // Arguments are evaluated left to right, so the context provider is always queried before the
    // network module provider.
    return newInstance(applicationProvider.get(), networkModuleProvider.get());
  }

  public static RedBullRepository_Factory create(Provider<Context> applicationProvider,
      Provider<ProvideNetworkModule> networkModuleProvider) {
    return new RedBullRepository_Factory(applicationProvider, networkModuleProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static RedBullRepository newInstance(Context application,
      ProvideNetworkModule networkModule) {
    return new RedBullRepository(application, networkModule);
  }
}
