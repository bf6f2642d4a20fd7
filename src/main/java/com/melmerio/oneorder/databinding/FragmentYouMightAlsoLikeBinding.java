/*
 * Wraps the fragment_you_might_also_like layout: a LinearLayout root holding a close icon, a
 * swipe-refresh layout, a RecyclerView and an included error layout. The error layout is exposed
 * as its own LayoutErrorBinding. Both inflate overloads end in bind, which resolves each child in
 * a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentYouMightAlsoLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fYmalIvClose;

  /**
   * Nested binding for the included error layout, built by passing the found include root to
   * LayoutErrorBinding.bind.
   */
  @NonNull
  public final LayoutErrorBinding fYmalLayoutProductsError;

  @NonNull
  public final SwipeRefreshLayout fYmalLayoutRefresh;

  @NonNull
  public final RecyclerView fYmalRvProducts;

  private FragmentYouMightAlsoLikeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fYmalIvClose,
      @NonNull LayoutErrorBinding fYmalLayoutProductsError,
      @NonNull SwipeRefreshLayout fYmalLayoutRefresh, @NonNull RecyclerView fYmalRvProducts) {
    this.rootView = rootView;
    this.fYmalIvClose = fYmalIvClose;
    this.fYmalLayoutProductsError = fYmalLayoutProductsError;
    this.fYmalLayoutRefresh = fYmalLayoutRefresh;
    this.fYmalRvProducts = fYmalRvProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouMightAlsoLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouMightAlsoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root rather than the parent; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_you_might_also_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouMightAlsoLikeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the view that was missing.
    missingId: {
      id = R.id.f_ymal_iv_close;
      AppCompatImageView fYmalIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fYmalIvClose == null) {
        break missingId;
      }

      id = R.id.f_ymal_layout_products_error;
      // The include root is found as a plain View and checked for null before
      // LayoutErrorBinding.bind runs, so a missing include is reported here under its own id.
      View fYmalLayoutProductsError = ViewBindings.findChildViewById(rootView, id);
      if (fYmalLayoutProductsError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_fYmalLayoutProductsError = LayoutErrorBinding.bind(fYmalLayoutProductsError);

      id = R.id.f_ymal_layout_refresh;
      SwipeRefreshLayout fYmalLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fYmalLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.f_ymal_rv_products;
      RecyclerView fYmalRvProducts = ViewBindings.findChildViewById(rootView, id);
      if (fYmalRvProducts == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentYouMightAlsoLikeBinding((LinearLayout) rootView, fYmalIvClose,
          binding_fYmalLayoutProductsError, fYmalLayoutRefresh, fYmalRvProducts);
    }
    // Example: with f_ymal_rv_products absent, the first three lookups pass, id equals
    // R.id.f_ymal_rv_products, and the message ends in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
