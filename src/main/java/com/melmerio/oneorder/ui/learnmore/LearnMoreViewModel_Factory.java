/*
 * Creates LearnMoreViewModel from a single Application provider. get resolves the provider and
 * forwards the value to newInstance. A fresh view model results from each call.
 */
package com.melmerio.oneorder.ui.learnmore;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnMoreViewModel_Factory implements Factory<LearnMoreViewModel> {
  private final Provider<Application> applicationProvider;

  public LearnMoreViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LearnMoreViewModel get() {
    // The provider is queried on each call, so the Application is looked up every time, not
    // captured once.
    return newInstance(applicationProvider.get());
  }

  public static LearnMoreViewModel_Factory create(Provider<Application> applicationProvider) {
    return new LearnMoreViewModel_Factory(applicationProvider);
  }

  /**
   * Direct construction path, usable without any provider.
   */
  public static LearnMoreViewModel newInstance(Application application) {
    return new LearnMoreViewModel(application);
  }
}
