/*
 * Builds CategoryReportViewModel instances for Dagger from five providers: the application, the
 * reports gateway, an IO coroutine dispatcher, the current-branch presenter and the authentication
 * gateway. Providers are stored rather than values, so each get call resolves all five again and
 * constructs a fresh view model through newInstance. The argument order differs from the
 * all-orders factory, with the reports gateway second and the dispatcher third, which matches this
 * view model's constructor.
 */
package com.melmerio.oneorder.ui.reports.categoryreport;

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
public final class CategoryReportViewModel_Factory implements Factory<CategoryReportViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReportsGateway> reportsGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  public CategoryReportViewModel_Factory(Provider<Application> applicationProvider,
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

  // Every provider is resolved before construction starts, so if one throws, creation stops and no
  // view model is returned.
  @Override
  public CategoryReportViewModel get() {
    return newInstance(applicationProvider.get(), reportsGatewayProvider.get(), ioDispatcherProvider.get(), currentBranchPresenterProvider.get(), authenticationGatewayProvider.get());
  }

  // Only wraps the five providers, and resolution waits until get is called.
  public static CategoryReportViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReportsGateway> reportsGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider) {
    return new CategoryReportViewModel_Factory(applicationProvider, reportsGatewayProvider, ioDispatcherProvider, currentBranchPresenterProvider, authenticationGatewayProvider);
  }

  // Constructs the view model directly from ready values without touching any provider. get
  // delegates here, so both paths build the view model the same way.
  public static CategoryReportViewModel newInstance(Application application,
      ReportsGateway reportsGateway, CoroutineDispatcher ioDispatcher,
      CurrentBranchPresenter currentBranchPresenter, AuthenticationGateway authenticationGateway) {
    return new CategoryReportViewModel(application, reportsGateway, ioDispatcher, currentBranchPresenter, authenticationGateway);
  }
}
