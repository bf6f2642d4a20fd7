/*
 * Wraps the product alternatives layout so a fragment reaches its refresh container, error and
 * loading panels, product list, toolbar and product name text through typed fields. Callers either
 * inflate the layout through one of the inflate methods, which both finish in bind, or pass an
 * existing root straight to bind. bind checks the six children in a fixed order and builds the
 * object only if all of them are found. The error and loading areas are each wrapped in their own
 * nested binding, and the root is cast to FrameLayout.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentProductAlternativesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fCatsRefreshLayout;

  /**
   * Both panel fields hold nested bindings, so their inner views come through them and not through
   * this class.
   */
  @NonNull
  public final LayoutErrorBinding fPaLayoutError;

  @NonNull
  public final LayoutLoadingBinding fPaLayoutLoading;

  @NonNull
  public final RecyclerView fPaRvProducts;

  @NonNull
  public final MaterialToolbar fPaToolbar;

  @NonNull
  public final TextView fPaTvProductName;

  private FragmentProductAlternativesBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout fCatsRefreshLayout, @NonNull LayoutErrorBinding fPaLayoutError,
      @NonNull LayoutLoadingBinding fPaLayoutLoading, @NonNull RecyclerView fPaRvProducts,
      @NonNull MaterialToolbar fPaToolbar, @NonNull TextView fPaTvProductName) {
    this.rootView = rootView;
    this.fCatsRefreshLayout = fCatsRefreshLayout;
    this.fPaLayoutError = fPaLayoutError;
    this.fPaLayoutLoading = fPaLayoutLoading;
    this.fPaRvProducts = fPaRvProducts;
    this.fPaToolbar = fPaToolbar;
    this.fPaTvProductName = fPaTvProductName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductAlternativesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAlternativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself. A given parent only
    // shapes its layout params, and the manual addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_product_alternatives, parent, false);
    // A true attachToParent needs a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAlternativesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this labeled block jumps to the throw below, with id naming the first child
    // that was not found.
    missingId: {
      id = R.id.f_cats_refresh_layout;
      SwipeRefreshLayout fCatsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fCatsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.f_pa_layout_error;
      View fPaLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fPaLayoutError == null) {
        break missingId;
      }
      // Turns the included error layout into its own binding before the remaining children are
      // looked up.
      LayoutErrorBinding binding_fPaLayoutError = LayoutErrorBinding.bind(fPaLayoutError);

      id = R.id.f_pa_layout_loading;
      View fPaLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fPaLayoutLoading == null) {
        break missingId;
      }
      // The loading layout gets the same treatment, so its views are reached through
      // fPaLayoutLoading.
      LayoutLoadingBinding binding_fPaLayoutLoading = LayoutLoadingBinding.bind(fPaLayoutLoading);

      id = R.id.f_pa_rv_products;
      RecyclerView fPaRvProducts = ViewBindings.findChildViewById(rootView, id);
      if (fPaRvProducts == null) {
        break missingId;
      }

      id = R.id.f_pa_toolbar;
      MaterialToolbar fPaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fPaToolbar == null) {
        break missingId;
      }

      id = R.id.f_pa_tv_product_name;
      TextView fPaTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (fPaTvProductName == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of any other type ends in a ClassCastException instead
      // of a binding.
      return new FragmentProductAlternativesBinding((FrameLayout) rootView, fCatsRefreshLayout,
          binding_fPaLayoutError, binding_fPaLayoutLoading, fPaRvProducts, fPaToolbar,
          fPaTvProductName);
    }
    // getResourceName gives the package:id/entry form of the failing id, so the exception names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
