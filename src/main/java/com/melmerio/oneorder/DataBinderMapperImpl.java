/*
 * Turns a layout id and its inflated root view into that layout's binding object, after checking
 * that the view's tag names the same layout. For a layout that is not in the table it returns
 * null, which leaves the layout to the other mappers that the merged mapper holds. getLayoutId
 * runs the same table backwards, from tag to id. collectDependencies names the library adapter
 * mapper so that it joins the chain too.
 */
package com.melmerio.oneorder;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmerio.oneorder.databinding.FragmentAddCartProductBindingImpl;
import com.melmerio.oneorder.databinding.FragmentAdminBranchSelectorBindingImpl;
import com.melmerio.oneorder.databinding.FragmentBrandsBindingImpl;
import com.melmerio.oneorder.databinding.FragmentCatalogBindingImpl;
import com.melmerio.oneorder.databinding.FragmentContactUsBindingImpl;
import com.melmerio.oneorder.databinding.FragmentCountryCodeSelectorBindingImpl;
import com.melmerio.oneorder.databinding.FragmentCuisinesBindingImpl;
import com.melmerio.oneorder.databinding.FragmentMyWarehouseBindingImpl;
import com.melmerio.oneorder.databinding.FragmentProductsSearchBindingImpl;
import com.melmerio.oneorder.databinding.FragmentRvpMapSearchBindingImpl;
import com.melmerio.oneorder.databinding.FragmentTagsMultipleSelectionBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's data binding layouts to their binding classes, as the data binding compiler
 * does. A layout's root view carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout resource id, with the tag that the layout's root view must carry as the value.
   * It is sized for its eleven entries.
   */
  private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>(11);

  static {
    LAYOUT_TAGS.put(R.layout.fragment_add_cart_product, "layout/fragment_add_cart_product_0");
    LAYOUT_TAGS.put(R.layout.fragment_admin_branch_selector, "layout/fragment_admin_branch_selector_0");
    LAYOUT_TAGS.put(R.layout.fragment_brands, "layout/fragment_brands_0");
    LAYOUT_TAGS.put(R.layout.fragment_catalog, "layout/fragment_catalog_0");
    LAYOUT_TAGS.put(R.layout.fragment_contact_us, "layout/fragment_contact_us_0");
    LAYOUT_TAGS.put(R.layout.fragment_country_code_selector, "layout/fragment_country_code_selector_0");
    LAYOUT_TAGS.put(R.layout.fragment_cuisines, "layout/fragment_cuisines_0");
    LAYOUT_TAGS.put(R.layout.fragment_my_warehouse, "layout/fragment_my_warehouse_0");
    LAYOUT_TAGS.put(R.layout.fragment_products_search, "layout/fragment_products_search_0");
    LAYOUT_TAGS.put(R.layout.fragment_rvp_map_search, "layout/fragment_rvp_map_search_0");
    LAYOUT_TAGS.put(R.layout.fragment_tags_multiple_selection, "layout/fragment_tags_multiple_selection_0");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table is not an error here. Null only says that this mapper has no
    // binding for that id.
    String expected = LAYOUT_TAGS.get(layoutId);
    if (expected == null) {
      return null;
    }
    // The tag check catches a root view from one layout handed in with another layout's id. For
    // example, a root tagged layout/fragment_brands_0 passed with R.layout.fragment_catalog throws
    // IllegalArgumentException.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    // Keep these branches in step with the table: an id that is in the table but has no branch
    // here passes both checks and still falls through to the final null.
    if (layoutId == R.layout.fragment_add_cart_product) return new FragmentAddCartProductBindingImpl(component, view);
    if (layoutId == R.layout.fragment_admin_branch_selector) return new FragmentAdminBranchSelectorBindingImpl(component, view);
    if (layoutId == R.layout.fragment_brands) return new FragmentBrandsBindingImpl(component, view);
    if (layoutId == R.layout.fragment_catalog) return new FragmentCatalogBindingImpl(component, view);
    if (layoutId == R.layout.fragment_contact_us) return new FragmentContactUsBindingImpl(component, view);
    if (layoutId == R.layout.fragment_country_code_selector) return new FragmentCountryCodeSelectorBindingImpl(component, view);
    if (layoutId == R.layout.fragment_cuisines) return new FragmentCuisinesBindingImpl(component, view);
    if (layoutId == R.layout.fragment_my_warehouse) return new FragmentMyWarehouseBindingImpl(component, view);
    if (layoutId == R.layout.fragment_products_search) return new FragmentProductsSearchBindingImpl(component, view);
    if (layoutId == R.layout.fragment_rvp_map_search) return new FragmentRvpMapSearchBindingImpl(component, view);
    if (layoutId == R.layout.fragment_tags_multiple_selection) return new FragmentTagsMultipleSelectionBindingImpl(component, view);
    return null;
  }

  /**
   * Returning null leaves any layout with several root views to the other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is a linear scan over the eleven tags. A result of 0 means no layout here carries that
    // tag.
    for (int i = 0; i < LAYOUT_TAGS.size(); i++) {
      if (LAYOUT_TAGS.valueAt(i).equals(tag)) return LAYOUT_TAGS.keyAt(i);
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // This mapper turns no BR id into a name, for any id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The library's base adapter mapper is the only dependency. The merged mapper takes
    // dependencies from this list when this mapper is added.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
