/*
 * Builds PostPaidDashboardViewModel instances from six stored Providers. get() resolves each
 * Provider and forwards the values to newInstance, which calls the view model constructor. create
 * is a static way to build the factory from the same Providers, and newInstance serves callers
 * that already hold the six dependencies. The parameter order in the constructor, create and
 * newInstance must all match the view model constructor, which takes the customer gateway last.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PostPaidDashboardViewModel_Factory implements Factory<PostPaidDashboardViewModel> {
  /**
   * Providers are kept unresolved until get(), so building the factory creates no dependencies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ReportsGateway> reportsGatewayProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<CustomerGateway> customerGatewayProvider;

  public PostPaidDashboardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ReportsGateway> reportsGatewayProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<CustomerGateway> customerGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.reportsGatewayProvider = reportsGatewayProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.customerGatewayProvider = customerGatewayProvider;
  }

  @Override
  public PostPaidDashboardViewModel get() {
    // Each call asks every Provider again and builds a new view model, so repeated calls never
    // return the same instance.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), reportsGatewayProvider.get(), eventLoggerProvider.get(), currentBranchPresenterProvider.get(), customerGatewayProvider.get());
  }

  public static PostPaidDashboardViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ReportsGateway> reportsGatewayProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<CustomerGateway> customerGatewayProvider) {
    // Returns a new factory on each call; no instance is cached.
    return new PostPaidDashboardViewModel_Factory(applicationProvider, ioDispatcherProvider, reportsGatewayProvider, eventLoggerProvider, currentBranchPresenterProvider, customerGatewayProvider);
  }

  public static PostPaidDashboardViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, ReportsGateway reportsGateway, EventLogger eventLogger,
      CurrentBranchPresenter currentBranchPresenter, CustomerGateway customerGateway) {
    // Forwards the arguments unchanged, with no null checks.
    return new PostPaidDashboardViewModel(application, ioDispatcher, reportsGateway, eventLogger, currentBranchPresenter, customerGateway);
  }
}
