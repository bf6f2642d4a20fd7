/*
 * Holds typed references to the views of R.layout.fragment_category_details that this class looks
 * up by ID, so callers reach them without repeated lookups. Instances are built only through bind,
 * either on an already inflated view or through the two inflate methods, which inflate the layout
 * and then delegate to bind. bind resolves each ID under the root and wraps included sub-layouts
 * in their own binding objects. It either returns a fully populated instance or throws before
 * constructing anything. Every field is final and set once in the private constructor, so a
 * binding never changes after creation.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot
 * without knowing this concrete layout.
 */
public final class FragmentCategoryDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout; it is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fCatsIvAllCategories;

  /**
   * A nested binding for an included sub-layout rather than a View; call getRoot on it to reach
   * the included view itself.
   */
  @NonNull
  public final LayoutCategoryDetailsFiltersBinding fCatsLayoutFilters;

  @NonNull
  public final LayoutFilterEmptyStateBinding fCatsLayoutProductsEmptyState;

  @NonNull
  public final LayoutErrorBinding fCatsLayoutProductsError;

  @NonNull
  public final LinearLayout fCatsLlCategoryName;

  @NonNull
  public final SwipeRefreshLayout fCatsRefreshLayout;

  @NonNull
  public final RecyclerView fCatsRvCategories;

  @NonNull
  public final RecyclerView fCatsRvProducts;

  @NonNull
  public final MaterialToolbar fCatsToolbar;

  /**
   * Also a nested binding, built from the view found under f_cats_toolbar_search rather than the
   * view itself.
   */
  @NonNull
  public final LayoutSearchButtonBinding fCatsToolbarSearch;

  @NonNull
  public final TextView fCatsTvCategoryName;

  private FragmentCategoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fCatsIvAllCategories,
      @NonNull LayoutCategoryDetailsFiltersBinding fCatsLayoutFilters,
      @NonNull LayoutFilterEmptyStateBinding fCatsLayoutProductsEmptyState,
      @NonNull LayoutErrorBinding fCatsLayoutProductsError,
      @NonNull LinearLayout fCatsLlCategoryName, @NonNull SwipeRefreshLayout fCatsRefreshLayout,
      @NonNull RecyclerView fCatsRvCategories, @NonNull RecyclerView fCatsRvProducts,
      @NonNull MaterialToolbar fCatsToolbar,
      @NonNull LayoutSearchButtonBinding fCatsToolbarSearch,
      @NonNull TextView fCatsTvCategoryName) {
    this.rootView = rootView;
    this.fCatsIvAllCategories = fCatsIvAllCategories;
    this.fCatsLayoutFilters = fCatsLayoutFilters;
    this.fCatsLayoutProductsEmptyState = fCatsLayoutProductsEmptyState;
    this.fCatsLayoutProductsError = fCatsLayoutProductsError;
    this.fCatsLlCategoryName = fCatsLlCategoryName;
    this.fCatsRefreshLayout = fCatsRefreshLayout;
    this.fCatsRvCategories = fCatsRvCategories;
    this.fCatsRvProducts = fCatsRvProducts;
    this.fCatsToolbar = fCatsToolbar;
    this.fCatsToolbarSearch = fCatsToolbarSearch;
    this.fCatsTvCategoryName = fCatsTvCategoryName;
  }

  /**
   * Returns the same view that was passed to bind, so the fragment can hand it back as its content
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only resolves layout parameters. Attaching is
    // done separately below, so the root handed to bind is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_category_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the ID whose
    // lookup just failed.
    int id;
    missingId: {
      // Each step stores the ID before looking it up, and the first null breaks out, so only the
      // first missing view is reported and later ones are not checked. Assigning the result to a
      // typed local casts it, so a view of another type under this ID fails with
      // ClassCastException.
      id = R.id.f_cats_iv_all_categories;
      ImageButton fCatsIvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (fCatsIvAllCategories == null) {
        break missingId;
      }

      id = R.id.f_cats_layout_filters;
      View fCatsLayoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (fCatsLayoutFilters == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding as soon as it is found, before the next
      // lookup.
      LayoutCategoryDetailsFiltersBinding fCatsLayoutFiltersBinding = LayoutCategoryDetailsFiltersBinding.bind(fCatsLayoutFilters);

      id = R.id.f_cats_layout_products_empty_state;
      View fCatsLayoutProductsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (fCatsLayoutProductsEmptyState == null) {
        break missingId;
      }
      LayoutFilterEmptyStateBinding fCatsLayoutProductsEmptyStateBinding = LayoutFilterEmptyStateBinding.bind(fCatsLayoutProductsEmptyState);

      id = R.id.f_cats_layout_products_error;
      View fCatsLayoutProductsError = ViewBindings.findChildViewById(rootView, id);
      if (fCatsLayoutProductsError == null) {
        break missingId;
      }
      LayoutErrorBinding fCatsLayoutProductsErrorBinding = LayoutErrorBinding.bind(fCatsLayoutProductsError);

      id = R.id.f_cats_ll_category_name;
      LinearLayout fCatsLlCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (fCatsLlCategoryName == null) {
        break missingId;
      }

      id = R.id.f_cats_refresh_layout;
      SwipeRefreshLayout fCatsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fCatsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.f_cats_rv_categories;
      RecyclerView fCatsRvCategories = ViewBindings.findChildViewById(rootView, id);
      if (fCatsRvCategories == null) {
        break missingId;
      }

      id = R.id.f_cats_rv_products;
      RecyclerView fCatsRvProducts = ViewBindings.findChildViewById(rootView, id);
      if (fCatsRvProducts == null) {
        break missingId;
      }

      id = R.id.f_cats_toolbar;
      MaterialToolbar fCatsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fCatsToolbar == null) {
        break missingId;
      }

      id = R.id.f_cats_toolbar_search;
      View fCatsToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (fCatsToolbarSearch == null) {
        break missingId;
      }
      LayoutSearchButtonBinding fCatsToolbarSearchBinding = LayoutSearchButtonBinding.bind(fCatsToolbarSearch);

      id = R.id.f_cats_tv_category_name;
      TextView fCatsTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (fCatsTvCategoryName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new FragmentCategoryDetailsBinding((LinearLayout) rootView, fCatsIvAllCategories,
          fCatsLayoutFiltersBinding, fCatsLayoutProductsEmptyStateBinding,
          fCatsLayoutProductsErrorBinding, fCatsLlCategoryName, fCatsRefreshLayout,
          fCatsRvCategories, fCatsRvProducts, fCatsToolbar, fCatsToolbarSearchBinding,
          fCatsTvCategoryName);
    }
    // getResourceName turns the failing ID into its full name. For example, a missing toolbar
    // gives a name ending in id/f_cats_toolbar, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
