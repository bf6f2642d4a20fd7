/*
 * Builds ItemsBoughtViewModel instances for Dagger from five providers: the application, the
 * reports gateway, an IO coroutine dispatcher, the current-branch presenter and the authentication
 * gateway. It uses the same dependency set and order as the category-report factory. Because only
 * providers are held, each get call resolves all five afresh and passes them to newInstance, which
 * yields a new view model every time.
 */
package com.melmerio.oneorder.ui.reports.itemsbought;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemsBoughtViewModel_Factory implements Factory<ItemsBoughtViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReportsGateway> reportsGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  public ItemsBoughtViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReportsGateway> reportsGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.reportsGatewayProvider = reportsGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
  }

  // Resolves the providers in constructor order. If any provider fails, no view model is built and
  // the failure reaches the caller.
  @Override
  public ItemsBoughtViewModel get() {
    return newInstance(applicationProvider.get(), reportsGatewayProvider.get(), ioDispatcherProvider.get(), currentBranchPresenterProvider.get(), authenticationGatewayProvider.get());
  }

  // Only stores the providers, so no dependency is resolved at this point.
  public static ItemsBoughtViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReportsGateway> reportsGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider) {
    return new ItemsBoughtViewModel_Factory(applicationProvider, reportsGatewayProvider, ioDispatcherProvider, currentBranchPresenterProvider, authenticationGatewayProvider);
  }

  // The shared construction step takes already-resolved values. get uses it, and callers holding
  // the five objects can call it directly.
  public static ItemsBoughtViewModel newInstance(Application application,
      ReportsGateway reportsGateway, CoroutineDispatcher ioDispatcher,
      CurrentBranchPresenter currentBranchPresenter, AuthenticationGateway authenticationGateway) {
    return new ItemsBoughtViewModel(application, reportsGateway, ioDispatcher, currentBranchPresenter, authenticationGateway);
  }
}
