/*
 * Builds DashboardViewModel instances from seven stored Providers. Each get() call pulls one value
 * from every Provider and hands them to newInstance, which calls the view model constructor.
 * create is a static way to build the factory from the same Providers. newInstance can be called
 * directly when the seven dependencies are already at hand. Whether get() receives new or shared
 * dependencies depends on how each Provider is scoped, not on this class.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Each Provider is stored unresolved and nothing is fetched until get() runs, so constructing
   * the factory builds no dependency.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ReportsGateway> reportsGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<TipsGateway> tipsGatewayProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  public DashboardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ReportsGateway> reportsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<TipsGateway> tipsGatewayProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.reportsGatewayProvider = reportsGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.tipsGatewayProvider = tipsGatewayProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Arguments are resolved in the view model constructor's parameter order. If a Provider
    // throws, the exception propagates and no view model is created.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), reportsGatewayProvider.get(), authenticationGatewayProvider.get(), tipsGatewayProvider.get(), eventLoggerProvider.get(), currentBranchPresenterProvider.get());
  }

  /**
   * Static counterpart to the constructor. It returns a new factory on every call rather than
   * reusing one.
   */
  public static DashboardViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ReportsGateway> reportsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<TipsGateway> tipsGatewayProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new DashboardViewModel_Factory(applicationProvider, ioDispatcherProvider, reportsGatewayProvider, authenticationGatewayProvider, tipsGatewayProvider, eventLoggerProvider, currentBranchPresenterProvider);
  }

  public static DashboardViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, ReportsGateway reportsGateway,
      AuthenticationGateway authenticationGateway, TipsGateway tipsGateway,
      EventLogger eventLogger, CurrentBranchPresenter currentBranchPresenter) {
    // Forwards the arguments unchanged and in the same order, with no null checks here, so the
    // parameter order must keep matching the DashboardViewModel constructor.
    return new DashboardViewModel(application, ioDispatcher, reportsGateway, authenticationGateway, tipsGateway, eventLogger, currentBranchPresenter);
  }
}
