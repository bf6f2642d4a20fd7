/*
 * Builds CatalogPagingSource objects for one product listing by combining a products gateway with
 * the catalog filters, the category, branch and cart ids, a filter object and a sort type. Each
 * get() reads all seven providers in field order and passes the results straight through to the
 * constructor. Each call therefore yields a new paging source shaped by whatever those providers
 * return at that moment. No value is validated or defaulted in this class.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;
import com.melmerio.oneorder.ui.categorydetails.filters.models.CatalogProductFilterObject;
import com.melmerio.oneorder.ui.categorydetails.filters.models.SortType;
import com.melmerio.oneorder.ui.selectors.productfilters.CatalogFilters;
import com.melmerio.oneorder.vo.Category;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogPagingSource_Factory implements Factory<CatalogPagingSource> {
  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<CatalogFilters> filtersProvider;

  private final Provider<Category> categoryProvider;

  private final Provider<String> branchIdProvider;

  private final Provider<String> cartIdProvider;

  private final Provider<CatalogProductFilterObject> filterObjectProvider;

  private final Provider<SortType> sortTypeProvider;

  public CatalogPagingSource_Factory(Provider<ProductsGateway> productsGatewayProvider,
      Provider<CatalogFilters> filtersProvider, Provider<Category> categoryProvider,
      Provider<String> branchIdProvider, Provider<String> cartIdProvider,
      Provider<CatalogProductFilterObject> filterObjectProvider,
      Provider<SortType> sortTypeProvider) {
    this.productsGatewayProvider = productsGatewayProvider;
    this.filtersProvider = filtersProvider;
    this.categoryProvider = categoryProvider;
    this.branchIdProvider = branchIdProvider;
    this.cartIdProvider = cartIdProvider;
    this.filterObjectProvider = filterObjectProvider;
    this.sortTypeProvider = sortTypeProvider;
  }

  @Override
  public CatalogPagingSource get() {
    // branchId and cartId are adjacent Strings; their order here must match newInstance and the
    // constructor, since a swap would compile and send the cart id where the branch id is
    // expected.
    return newInstance(productsGatewayProvider.get(), filtersProvider.get(), categoryProvider.get(), branchIdProvider.get(), cartIdProvider.get(), filterObjectProvider.get(), sortTypeProvider.get());
  }

  public static CatalogPagingSource_Factory create(
      Provider<ProductsGateway> productsGatewayProvider, Provider<CatalogFilters> filtersProvider,
      Provider<Category> categoryProvider, Provider<String> branchIdProvider,
      Provider<String> cartIdProvider, Provider<CatalogProductFilterObject> filterObjectProvider,
      Provider<SortType> sortTypeProvider) {
    return new CatalogPagingSource_Factory(productsGatewayProvider, filtersProvider, categoryProvider, branchIdProvider, cartIdProvider, filterObjectProvider, sortTypeProvider);
  }

  /**
   * Static route for callers holding all seven values; the argument order mirrors the constructor
   * exactly.
   */
  public static CatalogPagingSource newInstance(ProductsGateway productsGateway,
      CatalogFilters filters, Category category, String branchId, String cartId,
      CatalogProductFilterObject filterObject, SortType sortType) {
    return new CatalogPagingSource(productsGateway, filters, category, branchId, cartId, filterObject, sortType);
  }
}
