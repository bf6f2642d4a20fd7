/*
 * Builds PhoneOtpViewModel instances for Dagger from four providers held in final fields:
 * application, authentication gateway, IO dispatcher and event logger. create wraps the
 * constructor. Each get call then draws one value from every provider and passes them to
 * newInstance, which calls the view model constructor in that same order. Nothing else is stored,
 * so one factory can serve repeated get calls.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.otp;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PhoneOtpViewModel_Factory implements Factory<PhoneOtpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public PhoneOtpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public PhoneOtpViewModel get() {
    // Returns a fresh view model on every call. Each provider is queried once per call, so whether
    // dependencies are shared between view models rests on each provider's binding.
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), ioDispatcherProvider.get(), eventLoggerProvider.get());
  }

  public static PhoneOtpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new PhoneOtpViewModel_Factory(applicationProvider, authenticationGatewayProvider, ioDispatcherProvider, eventLoggerProvider);
  }

  /**
   * Constructs the view model directly from supplied values, skipping the providers. The parameter
   * order must mirror the constructor.
   */
  public static PhoneOtpViewModel newInstance(Application application,
      AuthenticationGateway authenticationGateway, CoroutineDispatcher ioDispatcher,
      EventLogger eventLogger) {
    return new PhoneOtpViewModel(application, authenticationGateway, ioDispatcher, eventLogger);
  }
}
