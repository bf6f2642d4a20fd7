/*
 * Builds PreferencesHelper objects for Dagger from two providers, one for the Application and one
 * for the EncryptionHelper. Each call to get reads both providers again and passes the values to
 * newInstance, so this class caches nothing and any sharing depends on the providers given to it.
 */
package com.melmerio.oneorder.gateways.storage.preferences;

import android.app.Application;

import com.melmerio.oneorder.utils.encryption.EncryptionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<EncryptionHelper> encryptionHelperProvider;

  public PreferencesHelper_Factory(Provider<Application> applicationProvider,
      Provider<EncryptionHelper> encryptionHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return newInstance(applicationProvider.get(), encryptionHelperProvider.get());
  }

  public static PreferencesHelper_Factory create(Provider<Application> applicationProvider,
      Provider<EncryptionHelper> encryptionHelperProvider) {
    return new PreferencesHelper_Factory(applicationProvider, encryptionHelperProvider);
  }

  /**
   * Builds the object straight from values the caller already holds, with no providers involved.
   */
  public static PreferencesHelper newInstance(Application application,
      EncryptionHelper encryptionHelper) {
    return new PreferencesHelper(application, encryptionHelper);
  }
}
