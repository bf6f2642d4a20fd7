/*
 * Builds DeliveryDateSelectorViewModel instances for Dagger. The two providers are stored at
 * construction, and each get() call takes one Application and one SettingsGateway from them and
 * passes both to newInstance. create wires the providers, and newInstance constructs directly from
 * existing values.
 */
package com.melmerio.oneorder.ui.selectors.deliverydateselector;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDateSelectorViewModel_Factory implements Factory<DeliveryDateSelectorViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the SettingsGateway passed as the view model's second constructor argument.
   */
  private final Provider<SettingsGateway> settingGatewayProvider;

  public DeliveryDateSelectorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsGateway> settingGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.settingGatewayProvider = settingGatewayProvider;
  }

  @Override
  public DeliveryDateSelectorViewModel get() {
    // Both providers are resolved again on every call.
    return newInstance(applicationProvider.get(), settingGatewayProvider.get());
  }

  public static DeliveryDateSelectorViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SettingsGateway> settingGatewayProvider) {
    return new DeliveryDateSelectorViewModel_Factory(applicationProvider, settingGatewayProvider);
  }

  public static DeliveryDateSelectorViewModel newInstance(Application application,
      SettingsGateway settingGateway) {
    return new DeliveryDateSelectorViewModel(application, settingGateway);
  }
}
