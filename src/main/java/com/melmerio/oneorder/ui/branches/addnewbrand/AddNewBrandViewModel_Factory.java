/*
 * Builds AddNewBrandViewModel instances for Dagger. The constructor only stores three providers,
 * and get() pulls a value from each and hands them to newInstance, which calls the view model
 * constructor directly. create() is the static way to wire the providers in, while newInstance
 * lets callers that already hold the dependencies skip the providers entirely. Nothing is cached,
 * so each get() call yields a new view model.
 */
package com.melmerio.oneorder.ui.branches.addnewbrand;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A creation of a {@link AddNewBrandViewModel} with its dependencies.
 */
public final class AddNewBrandViewModel_Factory implements Factory<AddNewBrandViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CustomerGateway> customerGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AddNewBrandViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.customerGatewayProvider = customerGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AddNewBrandViewModel get() {
    // Arguments follow the constructor's order of application, customer gateway, then dispatcher,
    // and every provider is queried again on each call rather than once up front.
    return newInstance(applicationProvider.get(), customerGatewayProvider.get(), ioDispatcherProvider.get());
  }

  public static AddNewBrandViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddNewBrandViewModel_Factory(applicationProvider, customerGatewayProvider, ioDispatcherProvider);
  }

  public static AddNewBrandViewModel newInstance(Application application,
      CustomerGateway customerGateway, CoroutineDispatcher ioDispatcher) {
    return new AddNewBrandViewModel(application, customerGateway, ioDispatcher);
  }
}
