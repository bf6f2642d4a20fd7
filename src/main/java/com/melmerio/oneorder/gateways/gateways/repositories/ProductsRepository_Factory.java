/*
 * Builds ProductsRepository objects for Dagger from a Context, a ProvideNetworkModule and an
 * EventLogger. get() resolves the three providers in field order and forwards the values through
 * newInstance to the constructor; create() only stores the providers. Nothing is cached, so each
 * get() gives a new repository.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import android.content.Context;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsRepository_Factory implements Factory<ProductsRepository> {
  /**
   * Whatever Context this provider yields is passed through unchanged as the repository's
   * application argument.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<ProvideNetworkModule> networkModuleProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ProductsRepository_Factory(Provider<Context> applicationProvider,
      Provider<ProvideNetworkModule> networkModuleProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ProductsRepository get() {
    // Each provider is queried on every call, so sharing of the logger or network module across
    // repositories depends on those providers' scoping.
    return newInstance(applicationProvider.get(), networkModuleProvider.get(), eventLoggerProvider.get());
  }

  public static ProductsRepository_Factory create(Provider<Context> applicationProvider,
      Provider<ProvideNetworkModule> networkModuleProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ProductsRepository_Factory(applicationProvider, networkModuleProvider, eventLoggerProvider);
  }

  public static ProductsRepository newInstance(Context application,
      ProvideNetworkModule networkModule, EventLogger eventLogger) {
    // Argument order mirrors the constructor: context, network module, then event logger.
    return new ProductsRepository(application, networkModule, eventLogger);
  }
}
