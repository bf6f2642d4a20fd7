/*
 * Builds AuthNavigationSelectionViewModel instances for Dagger from an application provider and a
 * language-gateway provider. get() resolves both and passes them to newInstance, which calls the
 * constructor, and create() wraps the providers in a new factory.
 */
package com.melmerio.oneorder.ui.authentication.authnavigation;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.LanguageGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthNavigationSelectionViewModel_Factory implements Factory<AuthNavigationSelectionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LanguageGateway> languageGatewayProvider;

  public AuthNavigationSelectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LanguageGateway> languageGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.languageGatewayProvider = languageGatewayProvider;
  }

  @Override
  public AuthNavigationSelectionViewModel get() {
    // Both providers are queried on every call, application first, so each get() yields a new view
    // model.
    return newInstance(applicationProvider.get(), languageGatewayProvider.get());
  }

  public static AuthNavigationSelectionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<LanguageGateway> languageGatewayProvider) {
    return new AuthNavigationSelectionViewModel_Factory(applicationProvider, languageGatewayProvider);
  }

  // Callers that already hold resolved dependencies can use this directly and bypass the
  // providers.
  public static AuthNavigationSelectionViewModel newInstance(Application application,
      LanguageGateway languageGateway) {
    return new AuthNavigationSelectionViewModel(application, languageGateway);
  }
}
