/*
 * Builds CategorySelectorViewModel instances for Dagger. The four providers are stored once at
 * construction. Each get() call pulls one value from every provider and passes them to newInstance
 * in the constructor's parameter order. create is the static way to wire the providers, and
 * newInstance lets callers that already hold the dependencies skip the providers entirely.
 */
package com.melmerio.oneorder.ui.selectors.categorySelector;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.CategoriesGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategorySelectorViewModel_Factory implements Factory<CategorySelectorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CategoriesGateway> categoriesGatewayProvider;

  private final Provider<CategoryPresenter> categoryPresenterProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  public CategorySelectorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CategoriesGateway> categoriesGatewayProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.categoriesGatewayProvider = categoriesGatewayProvider;
    this.categoryPresenterProvider = categoryPresenterProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  /**
   * The providers are queried again on every call. Whether two view models share a gateway or
   * presenter therefore depends on how those bindings are scoped, not on this factory.
   */
  @Override
  public CategorySelectorViewModel get() {
    return newInstance(applicationProvider.get(), categoriesGatewayProvider.get(), categoryPresenterProvider.get(), currentBranchPresenterProvider.get());
  }

  public static CategorySelectorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CategoriesGateway> categoriesGatewayProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new CategorySelectorViewModel_Factory(applicationProvider, categoriesGatewayProvider, categoryPresenterProvider, currentBranchPresenterProvider);
  }

  /**
   * The argument order here mirrors the CategorySelectorViewModel constructor. A change to that
   * constructor means changing this method, get, create and the fields together.
   */
  public static CategorySelectorViewModel newInstance(Application application,
      CategoriesGateway categoriesGateway, CategoryPresenter categoryPresenter,
      CurrentBranchPresenter currentBranchPresenter) {
    return new CategorySelectorViewModel(application, categoriesGateway, categoryPresenter, currentBranchPresenter);
  }
}
