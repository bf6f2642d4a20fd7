/*
 * Builds SettlementDetailsViewModel instances for Dagger from four providers: the application, an
 * InvoiceGateway, a CoroutineDispatcher and a CurrentBranchPresenter. The constructor, or the
 * static create, only stores the providers. get reads one value from each provider in that fixed
 * order and passes them to newInstance, which calls the view model constructor directly. Nothing
 * is cached here, so every get call builds a new view model and asks each provider again.
 */
package com.melmerio.oneorder.ui.settlementsdetails;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.InvoiceGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SettlementDetailsViewModel_Factory implements Factory<SettlementDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<InvoiceGateway> invoiceGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  public SettlementDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InvoiceGateway> invoiceGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.invoiceGatewayProvider = invoiceGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public SettlementDetailsViewModel get() {
    // The providers are read when get is called, not when the factory is built, so each call uses
    // whatever each provider supplies at that moment.
    return newInstance(applicationProvider.get(), invoiceGatewayProvider.get(), ioDispatcherProvider.get(), currentBranchPresenterProvider.get());
  }

  public static SettlementDetailsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<InvoiceGateway> invoiceGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new SettlementDetailsViewModel_Factory(applicationProvider, invoiceGatewayProvider, ioDispatcherProvider, currentBranchPresenterProvider);
  }

  /**
   * This method is static, so code that already holds the four values can build the view model
   * without wrapping them in providers.
   */
  public static SettlementDetailsViewModel newInstance(Application application,
      InvoiceGateway invoiceGateway, CoroutineDispatcher ioDispatcher,
      CurrentBranchPresenter currentBranchPresenter) {
    return new SettlementDetailsViewModel(application, invoiceGateway, ioDispatcher, currentBranchPresenter);
  }
}
