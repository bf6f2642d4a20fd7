/*
 * Gives callers typed, final references to the views of the fragment_order_status layout, so they
 * need no id lookups of their own. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds six children by id in a fixed order, wraps the loading view in a
 * LayoutLoadingBinding and hands them all to the private constructor. Once built, an instance
 * stays tied to that one view tree.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentOrderStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton fOsBtnContinueShopping;

  @NonNull
  public final LinearLayout fOsLayoutContinueShopping;

  /**
   * Holds a nested binding made from the found view rather than the view itself.
   */
  @NonNull
  public final LayoutLoadingBinding fOsLayoutLoading;

  @NonNull
  public final RecyclerView fOsRvDetails;

  @NonNull
  public final SwipeRefreshLayout fOsSrlRefresh;

  @NonNull
  public final MaterialToolbar fOsToolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentOrderStatusBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fOsBtnContinueShopping,
      @NonNull LinearLayout fOsLayoutContinueShopping, @NonNull LayoutLoadingBinding fOsLayoutLoading,
      @NonNull RecyclerView fOsRvDetails, @NonNull SwipeRefreshLayout fOsSrlRefresh,
      @NonNull MaterialToolbar fOsToolbar) {
    this.rootView = rootView;
    this.fOsBtnContinueShopping = fOsBtnContinueShopping;
    this.fOsLayoutContinueShopping = fOsLayoutContinueShopping;
    this.fOsLayoutLoading = fOsLayoutLoading;
    this.fOsRvDetails = fOsRvDetails;
    this.fOsSrlRefresh = fOsSrlRefresh;
    this.fOsToolbar = fOsToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below; a non-null parent still
    // lends layout params to the root.
    View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
    // A true flag with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.f_os_btn_continue_shopping;
      AppCompatButton fOsBtnContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (fOsBtnContinueShopping == null) {
        break missingId;
      }

      id = R.id.f_os_layout_continue_shopping;
      LinearLayout fOsLayoutContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (fOsLayoutContinueShopping == null) {
        break missingId;
      }

      id = R.id.f_os_layout_loading;
      View fOsLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fOsLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fOsLayoutLoading = LayoutLoadingBinding.bind(fOsLayoutLoading);

      id = R.id.f_os_rv_details;
      RecyclerView fOsRvDetails = ViewBindings.findChildViewById(rootView, id);
      if (fOsRvDetails == null) {
        break missingId;
      }

      id = R.id.f_os_srl_refresh;
      SwipeRefreshLayout fOsSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fOsSrlRefresh == null) {
        break missingId;
      }

      id = R.id.f_os_toolbar;
      MaterialToolbar fOsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fOsToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentOrderStatusBinding((FrameLayout) rootView, fOsBtnContinueShopping,
          fOsLayoutContinueShopping, binding_fOsLayoutLoading, fOsRvDetails, fOsSrlRefresh,
          fOsToolbar);
    }
    // id still holds the first failed lookup, so with the toolbar and the RecyclerView both absent
    // the message names f_os_rv_details, which is checked first; getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
