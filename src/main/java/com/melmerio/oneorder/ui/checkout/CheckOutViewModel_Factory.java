/*
 * Builds CheckOutViewModel instances for Dagger. The constructor or create() stores two providers.
 * Each get() call pulls an Application and a CartPresenter from them and passes both to
 * newInstance, which is the only place that calls the view model constructor.
 */
package com.melmerio.oneorder.ui.checkout;

import android.app.Application;

import com.melmerio.oneorder.ui.helper.cart.CartPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOutViewModel_Factory implements Factory<CheckOutViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CartPresenter> cartPresenterProvider;

  public CheckOutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CartPresenter> cartPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.cartPresenterProvider = cartPresenterProvider;
  }

  /**
   * Queries both providers on every call and caches nothing here, so whether callers share
   * dependencies depends on how those providers are scoped.
   */
  @Override
  public CheckOutViewModel get() {
    return newInstance(applicationProvider.get(), cartPresenterProvider.get());
  }

  public static CheckOutViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CartPresenter> cartPresenterProvider) {
    return new CheckOutViewModel_Factory(applicationProvider, cartPresenterProvider);
  }

  public static CheckOutViewModel newInstance(Application application,
      CartPresenter cartPresenter) {
    return new CheckOutViewModel(application, cartPresenter);
  }
}
