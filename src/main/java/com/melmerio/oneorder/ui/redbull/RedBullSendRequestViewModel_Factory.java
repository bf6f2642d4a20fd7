/*
 * Builds the send-request view model from four dependencies held as providers: the application, a
 * gateway, an IO dispatcher and the current branch presenter. Here the gateway comes before the
 * dispatcher, unlike the other view model factories. The constructor stores the providers
 * unresolved. Each get resolves all four and passes them to newInstance, so every call produces a
 * new view model.
 */
package com.melmerio.oneorder.ui.redbull;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.RedBullGateWay;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RedBullSendRequestViewModel_Factory implements Factory<RedBullSendRequestViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RedBullGateWay> redBullGateWayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  public RedBullSendRequestViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RedBullGateWay> redBullGateWayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.redBullGateWayProvider = redBullGateWayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public RedBullSendRequestViewModel get() {
    // Instances are obtained left to right, and they must line up with newInstance's parameters:
    // application, gateway, dispatcher, branch presenter.
    return newInstance(applicationProvider.get(), redBullGateWayProvider.get(), ioDispatcherProvider.get(), currentBranchPresenterProvider.get());
  }

  public static RedBullSendRequestViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RedBullGateWay> redBullGateWayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new RedBullSendRequestViewModel_Factory(applicationProvider, redBullGateWayProvider, ioDispatcherProvider, currentBranchPresenterProvider);
  }

  /**
   * Builds the view model from instances the caller already holds, without any provider lookup.
   */
  public static RedBullSendRequestViewModel newInstance(Application application,
      RedBullGateWay redBullGateWay, CoroutineDispatcher ioDispatcher,
      CurrentBranchPresenter currentBranchPresenter) {
    return new RedBullSendRequestViewModel(application, redBullGateWay, ioDispatcher, currentBranchPresenter);
  }
}
