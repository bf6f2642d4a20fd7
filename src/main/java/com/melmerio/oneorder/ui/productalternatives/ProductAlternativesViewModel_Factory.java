/*
 * Builds the product alternatives view model from five dependencies, each held behind a Provider.
 * The constructor only stores the providers and does not resolve them. Each call to get asks every
 * provider for an instance at that moment and passes the results to newInstance, which calls the
 * view model constructor. Because the providers are asked again on every get, each call makes a
 * new view model with whatever instances the providers hand out then. The static create method
 * builds the factory from the same five providers.
 */
package com.melmerio.oneorder.ui.productalternatives;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductAlternativesViewModel_Factory implements Factory<ProductAlternativesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ProductAlternativesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.productsGatewayProvider = productsGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ProductAlternativesViewModel get() {
    // Providers are resolved left to right in constructor-parameter order, from the application
    // first to the event logger last. If one of them throws, no view model is built.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), productsGatewayProvider.get(), authenticationGatewayProvider.get(), eventLoggerProvider.get());
  }

  public static ProductAlternativesViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ProductAlternativesViewModel_Factory(applicationProvider, ioDispatcherProvider, productsGatewayProvider, authenticationGatewayProvider, eventLoggerProvider);
  }

  /**
   * Takes instances that are already resolved, so code holding the dependencies directly can build
   * the view model without going through providers.
   */
  public static ProductAlternativesViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, ProductsGateway productsGateway,
      AuthenticationGateway authenticationGateway, EventLogger eventLogger) {
    return new ProductAlternativesViewModel(application, ioDispatcher, productsGateway, authenticationGateway, eventLogger);
  }
}
