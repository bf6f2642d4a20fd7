/*
 * Builds BranchesListViewModel instances from eight dependencies: the application, the branch,
 * customer and authentication gateways, the current-branch presenter, the login use case, the IO
 * dispatcher and the event logger. The constructor only stores one provider per dependency. get()
 * asks each provider for a value and forwards all eight to newInstance, which calls the view model
 * constructor. create() wraps the providers in a new factory, and newInstance can be called
 * directly when the dependencies are already at hand. No instance is kept, so every get() call
 * constructs a new view model.
 */
package com.melmerio.oneorder.ui.branches.brancheslist;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;
import com.melmerio.oneorder.usecases.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A creation of a {@link BranchesListViewModel} with its dependencies.
 */
public final class BranchesListViewModel_Factory implements Factory<BranchesListViewModel> {
  /**
   * There is one provider per constructor parameter, and each is read only inside get(), never
   * while the factory is being built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BranchGateway> branchGatewayProvider;

  private final Provider<CustomerGateway> customerGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Providers are stored as given. A null provider only surfaces as an exception once get()
   * dereferences it.
   */
  public BranchesListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BranchGateway> branchGatewayProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.branchGatewayProvider = branchGatewayProvider;
    this.customerGatewayProvider = customerGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public BranchesListViewModel get() {
    // Provider values are fetched left to right in the view model's parameter order. If one
    // provider throws, construction stops before any later provider is queried.
    return newInstance(applicationProvider.get(), branchGatewayProvider.get(), customerGatewayProvider.get(), authenticationGatewayProvider.get(), currentBranchPresenterProvider.get(), loginUseCaseProvider.get(), ioDispatcherProvider.get(), eventLoggerProvider.get());
  }

  public static BranchesListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BranchGateway> branchGatewayProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider) {
    // No two parameters share a type, so a mismatched argument order fails to compile instead of
    // wiring the wrong dependency.
    return new BranchesListViewModel_Factory(applicationProvider, branchGatewayProvider, customerGatewayProvider, authenticationGatewayProvider, currentBranchPresenterProvider, loginUseCaseProvider, ioDispatcherProvider, eventLoggerProvider);
  }

  public static BranchesListViewModel newInstance(Application application,
      BranchGateway branchGateway, CustomerGateway customerGateway,
      AuthenticationGateway authenticationGateway,
      CurrentBranchPresenter currentBranchPresenter, LoginUseCase loginUseCase,
      CoroutineDispatcher ioDispatcher, EventLogger eventLogger) {
    // Takes ready instances and performs no null checks of its own before calling the constructor.
    return new BranchesListViewModel(application, branchGateway, customerGateway, authenticationGateway, currentBranchPresenter, loginUseCase, ioDispatcher, eventLogger);
  }
}
