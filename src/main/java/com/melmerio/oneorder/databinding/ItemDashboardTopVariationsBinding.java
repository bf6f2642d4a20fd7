/*
 * Binds the item_dashboard_top_variations layout, a FrameLayout root around a single RecyclerView.
 * Both inflate overloads end in bind, which throws a NullPointerException naming the id when the
 * RecyclerView is absent.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemDashboardTopVariationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView iDbtvRvTopVariations;

  /**
   * Private; bind calls it only once the RecyclerView was found.
   */
  private ItemDashboardTopVariationsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView iDbtvRvTopVariations) {
    this.rootView = rootView;
    this.iDbtvRvTopVariations = iDbtvRvTopVariations;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTopVariationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTopVariationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; addView below attaches it and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_top_variations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTopVariationsBinding bind(@NonNull View rootView) {
    // With only one child to find, the check throws inline and needs no labeled block.
    int id = R.id.i_dbtv_rv_top_variations;
    RecyclerView iDbtvRvTopVariations = ViewBindings.findChildViewById(rootView, id);
    if (iDbtvRvTopVariations == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a FrameLayout root; another root type fails with ClassCastException here.
    return new ItemDashboardTopVariationsBinding((FrameLayout) rootView, iDbtvRvTopVariations);
  }
}
