/*
 * Creates LogoutUseCase objects for Dagger from providers of the authentication gateway, the
 * category presenter, the event logger and the current-branch presenter. get() resolves all four
 * in that order on every call and passes them to newInstance, which calls the LogoutUseCase
 * constructor, so each get() yields a new object. create() and the constructor only keep the
 * providers for later.
 */
package com.melmerio.oneorder.usecases;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Holds the AuthenticationGateway binding. The field and parameter names say repository, but the
   * type is the gateway interface.
   */
  private final Provider<AuthenticationGateway> authenticationRepositoryProvider;

  private final Provider<CategoryPresenter> categoryPresenterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  public LogoutUseCase_Factory(Provider<AuthenticationGateway> authenticationRepositoryProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.categoryPresenterProvider = categoryPresenterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The order differs from LoginUseCase_Factory: the gateway comes first and no Context is
    // passed, following this constructor's parameter list.
    return newInstance(authenticationRepositoryProvider.get(), categoryPresenterProvider.get(), eventLoggerProvider.get(), currentBranchPresenterProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<AuthenticationGateway> authenticationRepositoryProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new LogoutUseCase_Factory(authenticationRepositoryProvider, categoryPresenterProvider, eventLoggerProvider, currentBranchPresenterProvider);
  }

  /**
   * Static entry point that builds a LogoutUseCase from dependencies the caller has already
   * resolved, with no providers involved.
   */
  public static LogoutUseCase newInstance(AuthenticationGateway authenticationRepository,
      CategoryPresenter categoryPresenter, EventLogger eventLogger,
      CurrentBranchPresenter currentBranchPresenter) {
    return new LogoutUseCase(authenticationRepository, categoryPresenter, eventLogger, currentBranchPresenter);
  }
}
