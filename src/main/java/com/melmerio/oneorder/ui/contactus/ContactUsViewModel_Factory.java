/*
 * Builds ContactUsViewModel instances for Dagger. The constructor stores four providers, and each
 * get() call asks every provider for a value and passes the four values to newInstance, which
 * calls the view model constructor. create is a static equivalent of the constructor. newInstance
 * can be called directly when all dependencies are already in hand, without any providers.
 */
package com.melmerio.oneorder.ui.contactus;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.TicketGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  /**
   * Providers are kept unresolved so that no dependency is fetched until get() runs; whether
   * repeated calls share an instance depends on each provider's own scope.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<TicketGateway> ticketGatewayProvider;

  public ContactUsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<TicketGateway> ticketGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ticketGatewayProvider = ticketGatewayProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // The argument order must match newInstance's parameters: application, dispatcher,
    // authentication gateway, then ticket gateway. Reordering the ContactUsViewModel constructor
    // needs the same change here and in newInstance.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), authenticationGatewayProvider.get(), ticketGatewayProvider.get());
  }

  public static ContactUsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<TicketGateway> ticketGatewayProvider) {
    return new ContactUsViewModel_Factory(applicationProvider, ioDispatcherProvider, authenticationGatewayProvider, ticketGatewayProvider);
  }

  public static ContactUsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, AuthenticationGateway authenticationGateway,
      TicketGateway ticketGateway) {
    return new ContactUsViewModel(application, ioDispatcher, authenticationGateway, ticketGateway);
  }
}
