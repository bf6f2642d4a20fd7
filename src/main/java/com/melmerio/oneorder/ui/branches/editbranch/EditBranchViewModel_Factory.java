/*
 * Builds EditBranchViewModel instances from the application, the branch and authentication
 * gateways, and an IO dispatcher. The constructor keeps one provider for each, and get() reads all
 * four and forwards them to newInstance, which calls the view model constructor. create() is the
 * static way to build the factory from providers, while newInstance serves callers holding ready
 * dependencies. Nothing is cached, so each get() returns a new view model.
 */
package com.melmerio.oneorder.ui.branches.editbranch;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A creation of a {@link EditBranchViewModel} with its dependencies.
 */
public final class EditBranchViewModel_Factory implements Factory<EditBranchViewModel> {
  /**
   * Each provider is consulted only when get() runs, so building the factory creates none of the
   * dependencies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BranchGateway> branchGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EditBranchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BranchGateway> branchGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.branchGatewayProvider = branchGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EditBranchViewModel get() {
    // Values are fetched left to right in constructor order, and a failing provider stops
    // construction before later providers are read.
    return newInstance(applicationProvider.get(), branchGatewayProvider.get(), authenticationGatewayProvider.get(), ioDispatcherProvider.get());
  }

  public static EditBranchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BranchGateway> branchGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EditBranchViewModel_Factory(applicationProvider, branchGatewayProvider, authenticationGatewayProvider, ioDispatcherProvider);
  }

  public static EditBranchViewModel newInstance(Application application,
      BranchGateway branchGateway, AuthenticationGateway authenticationGateway,
      CoroutineDispatcher ioDispatcher) {
    // All four parameters differ in type, so passing them in the wrong order fails to compile.
    return new EditBranchViewModel(application, branchGateway, authenticationGateway, ioDispatcher);
  }
}
