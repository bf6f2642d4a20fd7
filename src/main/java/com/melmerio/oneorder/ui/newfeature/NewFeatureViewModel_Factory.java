/*
 * Builds NewFeatureViewModel for Dagger from an Application provider: create stores the provider,
 * and each get resolves the application and hands it to newInstance, which calls the one-argument
 * constructor, giving a new view model per call.
 */
package com.melmerio.oneorder.ui.newfeature;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFeatureViewModel_Factory implements Factory<NewFeatureViewModel> {
  private final Provider<Application> applicationProvider;

  public NewFeatureViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewFeatureViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static NewFeatureViewModel_Factory create(Provider<Application> applicationProvider) {
    return new NewFeatureViewModel_Factory(applicationProvider);
  }

  public static NewFeatureViewModel newInstance(Application application) {
    return new NewFeatureViewModel(application);
  }
}
