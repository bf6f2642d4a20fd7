/*
 * Builds CategoryDetailsFiltersViewModel instances for Dagger from four stored providers: the
 * application, the I/O dispatcher, the filter gateway and the warehousing types gateway. get()
 * resolves each provider and passes the values to newInstance, which invokes the view model
 * constructor. create() wraps a set of providers in a new factory.
 */
package com.melmerio.oneorder.ui.categorydetails.filters;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.FilterGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.WarehousingTypesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CategoryDetailsFiltersViewModel_Factory implements Factory<CategoryDetailsFiltersViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FilterGateway> filterGatewayProvider;

  private final Provider<WarehousingTypesGateway> warehousingTypesGatewayProvider;

  public CategoryDetailsFiltersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FilterGateway> filterGatewayProvider,
      Provider<WarehousingTypesGateway> warehousingTypesGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.filterGatewayProvider = filterGatewayProvider;
    this.warehousingTypesGatewayProvider = warehousingTypesGatewayProvider;
  }

  @Override
  public CategoryDetailsFiltersViewModel get() {
    // Each call builds a new view model and queries every provider again, so this factory caches
    // no instance.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), filterGatewayProvider.get(), warehousingTypesGatewayProvider.get());
  }

  public static CategoryDetailsFiltersViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FilterGateway> filterGatewayProvider,
      Provider<WarehousingTypesGateway> warehousingTypesGatewayProvider) {
    return new CategoryDetailsFiltersViewModel_Factory(applicationProvider, ioDispatcherProvider, filterGatewayProvider, warehousingTypesGatewayProvider);
  }

  /**
   * Accepts resolved values rather than providers, so a caller can build the view model directly.
   * Its arguments follow the same order as the view model constructor.
   */
  public static CategoryDetailsFiltersViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, FilterGateway filterGateway,
      WarehousingTypesGateway warehousingTypesGateway) {
    return new CategoryDetailsFiltersViewModel(application, ioDispatcher, filterGateway, warehousingTypesGateway);
  }
}
