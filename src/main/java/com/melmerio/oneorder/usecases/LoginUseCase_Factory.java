/*
 * Creates LoginUseCase objects for Dagger from four providers: the application Context, the
 * authentication gateway, the current-branch presenter and the event logger. get() resolves each
 * provider once per call, in that order, and hands the values to newInstance, which invokes the
 * LoginUseCase constructor. create() only stores the providers, so building the factory fetches
 * nothing.
 */
package com.melmerio.oneorder.usecases;

import android.content.Context;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * The field is named for the application but typed as a plain Context, and whatever Context the
   * graph binds here is passed to the use case.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public LoginUseCase_Factory(Provider<Context> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each call asks every provider again, so repeated get() calls produce separate LoginUseCase
    // objects. Whether their dependencies are shared depends on how each provider is scoped.
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), currentBranchPresenterProvider.get(), eventLoggerProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<Context> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new LoginUseCase_Factory(applicationProvider, authenticationGatewayProvider, currentBranchPresenterProvider, eventLoggerProvider);
  }

  public static LoginUseCase newInstance(Context application,
      AuthenticationGateway authenticationGateway, CurrentBranchPresenter currentBranchPresenter,
      EventLogger eventLogger) {
    return new LoginUseCase(application, authenticationGateway, currentBranchPresenter, eventLogger);
  }
}
