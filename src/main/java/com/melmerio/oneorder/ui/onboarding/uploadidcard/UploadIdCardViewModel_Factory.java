/*
 * Builds an UploadIdCardViewModel for Dagger from three providers: an Application, a
 * CustomerGateway and a CoroutineDispatcher. The constructor only stores the providers. Each get()
 * call asks every provider again and passes the results to newInstance, which calls the view model
 * constructor.
 */
package com.melmerio.oneorder.ui.onboarding.uploadidcard;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UploadIdCardViewModel_Factory implements Factory<UploadIdCardViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CustomerGateway> customerGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Keeping providers rather than values means creating the factory builds neither the gateway nor
   * the dispatcher; they are read only when a view model is requested.
   */
  public UploadIdCardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.customerGatewayProvider = customerGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UploadIdCardViewModel get() {
    // The arguments are positional and must follow the constructor's order of application,
    // customer gateway, then dispatcher.
    return newInstance(applicationProvider.get(), customerGatewayProvider.get(), ioDispatcherProvider.get());
  }

  public static UploadIdCardViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UploadIdCardViewModel_Factory(applicationProvider, customerGatewayProvider, ioDispatcherProvider);
  }

  /**
   * Calls the constructor with dependencies that are already resolved. get() also goes through
   * this method, so both paths build the view model the same way.
   */
  public static UploadIdCardViewModel newInstance(Application application,
      CustomerGateway customerGateway, CoroutineDispatcher ioDispatcher) {
    return new UploadIdCardViewModel(application, customerGateway, ioDispatcher);
  }
}
