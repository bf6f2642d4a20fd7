/*
 * Gives typed references to the views of the date-selection layout, looked up once by id when the
 * binding is created. Both inflate overloads inflate fragment_select_date and hand the root to
 * bind. bind finds each required view in turn and wraps the included error and loading layouts in
 * their own bindings. It throws a NullPointerException naming the first id it cannot find. The
 * root must be a FrameLayout, since bind casts it to one.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentSelectDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView fDfRvCheckout;

  @NonNull
  public final LoadingButtonView fSdBtnCheckout;

  @NonNull
  public final FrameLayout fSdFragmentContainer;

  /**
   * Binding over the included error layout; its inner views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final LayoutErrorBinding fSdLayoutError;

  @NonNull
  public final LayoutLoadingBinding fSdLayoutLoading;

  @NonNull
  public final LinearLayout fSdLayoutTotalPrice;

  @NonNull
  public final Toolbar fSdToolbar;

  @NonNull
  public final TextView fSdTvTotalPrice;

  private FragmentSelectDateBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView fDfRvCheckout, @NonNull LoadingButtonView fSdBtnCheckout,
      @NonNull FrameLayout fSdFragmentContainer, @NonNull LayoutErrorBinding fSdLayoutError,
      @NonNull LayoutLoadingBinding fSdLayoutLoading, @NonNull LinearLayout fSdLayoutTotalPrice,
      @NonNull Toolbar fSdToolbar, @NonNull TextView fSdTvTotalPrice) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fDfRvCheckout = fDfRvCheckout;
    this.fSdBtnCheckout = fSdBtnCheckout;
    this.fSdFragmentContainer = fSdFragmentContainer;
    this.fSdLayoutError = fSdLayoutError;
    this.fSdLayoutLoading = fSdLayoutLoading;
    this.fSdLayoutTotalPrice = fSdLayoutTotalPrice;
    this.fSdToolbar = fSdToolbar;
    this.fSdTvTotalPrice = fSdTvTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching, when asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_select_date, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so a caller passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDateBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; the return
    // inside is reached only when all nine views are found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.f_df_rv_checkout;
      RecyclerView fDfRvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (fDfRvCheckout == null) {
        break missingId;
      }

      id = R.id.f_sd_btn_checkout;
      LoadingButtonView fSdBtnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (fSdBtnCheckout == null) {
        break missingId;
      }

      id = R.id.f_sd_fragment_container;
      FrameLayout fSdFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fSdFragmentContainer == null) {
        break missingId;
      }

      id = R.id.f_sd_layout_error;
      View fSdLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutError == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding before the next lookup runs.
      LayoutErrorBinding binding_fSdLayoutError = LayoutErrorBinding.bind(fSdLayoutError);

      id = R.id.f_sd_layout_loading;
      View fSdLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fSdLayoutLoading = LayoutLoadingBinding.bind(fSdLayoutLoading);

      id = R.id.f_sd_layout_total_price;
      LinearLayout fSdLayoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (fSdLayoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.f_sd_toolbar;
      Toolbar fSdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fSdToolbar == null) {
        break missingId;
      }

      id = R.id.f_sd_tv_total_price;
      TextView fSdTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (fSdTvTotalPrice == null) {
        break missingId;
      }

      // The cast makes a root of any other type fail with a ClassCastException, even when every
      // child was found.
      return new FragmentSelectDateBinding((FrameLayout) rootView, appBar, fDfRvCheckout,
          fSdBtnCheckout, fSdFragmentContainer, binding_fSdLayoutError, binding_fSdLayoutLoading,
          fSdLayoutTotalPrice, fSdToolbar, fSdTvTotalPrice);
    }
    // Reached only after a failed lookup. The message carries the full resource name, for example
    // "com.melmerio.oneorder:id/f_sd_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
