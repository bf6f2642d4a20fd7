/*
 * Builds ExportStatementViewModel instances for Dagger. Four providers are stored at construction,
 * and each get() call resolves all four and forwards them to newInstance, which calls the view
 * model constructor. The static create mirrors the constructor. newInstance serves callers that
 * already hold the application, settlement gateway, branch presenter and dispatcher.
 */
package com.melmerio.oneorder.ui.exportstatement;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.SettlementGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExportStatementViewModel_Factory implements Factory<ExportStatementViewModel> {
  /**
   * Each provider is resolved only inside get(), so building the factory fetches nothing.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SettlementGateway> settlementGatewayProvider;

  private final Provider<CurrentBranchPresenter> branchPresenterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ExportStatementViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettlementGateway> settlementGatewayProvider,
      Provider<CurrentBranchPresenter> branchPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.settlementGatewayProvider = settlementGatewayProvider;
    this.branchPresenterProvider = branchPresenterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ExportStatementViewModel get() {
    // Here the dispatcher comes last, unlike ContactUsViewModel_Factory. The order must track both
    // newInstance and the ExportStatementViewModel constructor exactly, since a mismatch between
    // same-typed parameters would go unnoticed.
    return newInstance(applicationProvider.get(), settlementGatewayProvider.get(), branchPresenterProvider.get(), ioDispatcherProvider.get());
  }

  public static ExportStatementViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SettlementGateway> settlementGatewayProvider,
      Provider<CurrentBranchPresenter> branchPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ExportStatementViewModel_Factory(applicationProvider, settlementGatewayProvider, branchPresenterProvider, ioDispatcherProvider);
  }

  public static ExportStatementViewModel newInstance(Application application,
      SettlementGateway settlementGateway, CurrentBranchPresenter branchPresenter,
      CoroutineDispatcher ioDispatcher) {
    return new ExportStatementViewModel(application, settlementGateway, branchPresenter, ioDispatcher);
  }
}
