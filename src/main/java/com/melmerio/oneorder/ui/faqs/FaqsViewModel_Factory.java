/*
 * Builds FaqsViewModel instances for Dagger. Three providers are stored at construction, and each
 * get() call resolves them and passes the values to newInstance, which calls the view model
 * constructor. Both create and newInstance are static shortcuts, one taking providers and one
 * taking resolved values.
 */
package com.melmerio.oneorder.ui.faqs;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FaqsViewModel_Factory implements Factory<FaqsViewModel> {
  /**
   * Held as providers so that resolution waits until get() is called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsGateway> settingsGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FaqsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsGateway> settingsGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FaqsViewModel get() {
    // Passes application, settings gateway, then dispatcher. This order must stay in step with
    // newInstance and the FaqsViewModel constructor.
    return newInstance(applicationProvider.get(), settingsGatewayProvider.get(), ioDispatcherProvider.get());
  }

  public static FaqsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsGateway> settingsGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FaqsViewModel_Factory(applicationProvider, settingsGatewayProvider, ioDispatcherProvider);
  }

  public static FaqsViewModel newInstance(Application application,
      SettingsGateway settingsGateway, CoroutineDispatcher ioDispatcher) {
    return new FaqsViewModel(application, settingsGateway, ioDispatcher);
  }
}
