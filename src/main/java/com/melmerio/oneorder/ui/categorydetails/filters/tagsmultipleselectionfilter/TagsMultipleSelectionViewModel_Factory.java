/*
 * Builds TagsMultipleSelectionViewModel instances for Dagger from four providers kept in fields.
 * get() resolves the application, the brand gateway, the country gateway and the I/O dispatcher in
 * that order. It passes them to newInstance, which calls the view model constructor. create()
 * wraps given providers in a new factory.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CountryGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TagsMultipleSelectionViewModel_Factory implements Factory<TagsMultipleSelectionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BrandGateway> brandGatewayProvider;

  private final Provider<CountryGateway> countryGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Unlike the two other view model factories here, this one takes the dispatcher last. Callers of
   * this constructor and of create() must follow this parameter order.
   */
  public TagsMultipleSelectionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BrandGateway> brandGatewayProvider,
      Provider<CountryGateway> countryGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.brandGatewayProvider = brandGatewayProvider;
    this.countryGatewayProvider = countryGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TagsMultipleSelectionViewModel get() {
    // Every call builds a fresh view model and asks each provider again, so nothing is cached in
    // the factory.
    return newInstance(applicationProvider.get(), brandGatewayProvider.get(), countryGatewayProvider.get(), ioDispatcherProvider.get());
  }

  public static TagsMultipleSelectionViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<BrandGateway> brandGatewayProvider,
      Provider<CountryGateway> countryGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TagsMultipleSelectionViewModel_Factory(applicationProvider, brandGatewayProvider, countryGatewayProvider, ioDispatcherProvider);
  }

  public static TagsMultipleSelectionViewModel newInstance(Application application,
      BrandGateway brandGateway, CountryGateway countryGateway,
      CoroutineDispatcher ioDispatcher) {
    return new TagsMultipleSelectionViewModel(application, brandGateway, countryGateway, ioDispatcher);
  }
}
