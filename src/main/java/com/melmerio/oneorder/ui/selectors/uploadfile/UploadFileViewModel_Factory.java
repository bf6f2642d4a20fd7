/*
 * Builds UploadFileViewModel instances from a single Application provider. Each get reads the
 * provider once and constructs a new view model through newInstance, while create and the
 * constructor only store the provider.
 */
package com.melmerio.oneorder.ui.selectors.uploadfile;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileViewModel_Factory implements Factory<UploadFileViewModel> {
  private final Provider<Application> applicationProvider;

  public UploadFileViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadFileViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static UploadFileViewModel_Factory create(Provider<Application> applicationProvider) {
    return new UploadFileViewModel_Factory(applicationProvider);
  }

  /**
   * Lets callers with an Application at hand skip the provider.
   */
  public static UploadFileViewModel newInstance(Application application) {
    return new UploadFileViewModel(application);
  }
}
