/*
 * Produces BrandsViewModel instances for Dagger. It draws on five providers: the Application, the
 * IO coroutine dispatcher, a CategoryPresenter, the BrandGateway and a CurrentBranchPresenter. The
 * constructor and create only store the providers. Every call to get reads each one and passes the
 * results to newInstance, which calls the view model's constructor, so each get yields a new view
 * model.
 */
package com.melmerio.oneorder.ui.brands;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BrandsViewModel_Factory implements Factory<BrandsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CategoryPresenter> categoryPresenterProvider;

  private final Provider<BrandGateway> brandGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  public BrandsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<BrandGateway> brandGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.categoryPresenterProvider = categoryPresenterProvider;
    this.brandGatewayProvider = brandGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public BrandsViewModel get() {
    // The arguments follow newInstance's parameter order exactly: application, dispatcher,
    // category presenter, brand gateway, current branch presenter. Swapping any of them means the
    // arguments no longer fit the parameters in that order.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), categoryPresenterProvider.get(), brandGatewayProvider.get(), currentBranchPresenterProvider.get());
  }

  public static BrandsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<BrandGateway> brandGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new BrandsViewModel_Factory(applicationProvider, ioDispatcherProvider, categoryPresenterProvider, brandGatewayProvider, currentBranchPresenterProvider);
  }

  /**
   * This is the only place the view model's constructor is invoked. It can also be used directly
   * by code that already holds all five dependencies.
   */
  public static BrandsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, CategoryPresenter categoryPresenter,
      BrandGateway brandGateway, CurrentBranchPresenter currentBranchPresenter) {
    return new BrandsViewModel(application, ioDispatcher, categoryPresenter, brandGateway, currentBranchPresenter);
  }
}
