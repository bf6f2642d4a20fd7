/*
 * Binds the views of the fragment_banner_results layout into one object that has a final field per
 * view, and the layout root must be a LinearLayout. inflate builds the view tree and hands its
 * root to bind. bind looks up each required id under that root and wraps the included error layout
 * in its own LayoutErrorBinding. The binding is constructed only once every lookup succeeds; a
 * missing id ends bind with a NullPointerException naming the first absent id in lookup order.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melmerio.oneorder.R;

/**
 * The only constructor is private and is called only from bind, after every lookup has returned
 * non-null, so an instance never holds a null view.
 */
public final class FragmentBannerResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores a nested binding for an included layout rather than the included view itself.
   */
  @NonNull
  public final LayoutErrorBinding fBrLayoutError;

  @NonNull
  public final SwipeRefreshLayout fBrRefreshLayout;

  @NonNull
  public final RecyclerView fBrRvProducts;

  @NonNull
  public final Toolbar fBrToolbar;

  @NonNull
  public final TextView fBrTvDescription;

  @NonNull
  public final TextView fBrTvTitle;

  @NonNull
  public final AppBarLayout fBsAbAppBar;

  @NonNull
  public final CollapsingToolbarLayout fBsTbCollapsingToolbar;

  private FragmentBannerResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutErrorBinding fBrLayoutError, @NonNull SwipeRefreshLayout fBrRefreshLayout,
      @NonNull RecyclerView fBrRvProducts, @NonNull Toolbar fBrToolbar,
      @NonNull TextView fBrTvDescription, @NonNull TextView fBrTvTitle,
      @NonNull AppBarLayout fBsAbAppBar, @NonNull CollapsingToolbarLayout fBsTbCollapsingToolbar) {
    this.rootView = rootView;
    this.fBrLayoutError = fBrLayoutError;
    this.fBrRefreshLayout = fBrRefreshLayout;
    this.fBrRvProducts = fBrRvProducts;
    this.fBrToolbar = fBrToolbar;
    this.fBrTvDescription = fBrTvDescription;
    this.fBrTvTitle = fBrTvTitle;
    this.fBsAbAppBar = fBsAbAppBar;
    this.fBsTbCollapsingToolbar = fBsTbCollapsingToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. With true, LayoutInflater
    // would return the parent instead of the layout's own root, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.fragment_banner_results, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before searching, so on a break id still names the view that was not
    // found. For example, if both the toolbar and the title are absent, f_br_toolbar is reported
    // because it is checked first.
    missingId: {
      id = R.id.f_br_layout_error;
      View fBrLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fBrLayoutError == null) {
        break missingId;
      }
      // The view under f_br_layout_error is the root of an included layout, so it is passed to
      // LayoutErrorBinding.bind and the resulting binding is kept instead of the view.
      LayoutErrorBinding binding_fBrLayoutError = LayoutErrorBinding.bind(fBrLayoutError);

      id = R.id.f_br_refresh_layout;
      SwipeRefreshLayout fBrRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fBrRefreshLayout == null) {
        break missingId;
      }

      id = R.id.f_br_rv_products;
      RecyclerView fBrRvProducts = ViewBindings.findChildViewById(rootView, id);
      if (fBrRvProducts == null) {
        break missingId;
      }

      id = R.id.f_br_toolbar;
      Toolbar fBrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fBrToolbar == null) {
        break missingId;
      }

      id = R.id.f_br_tv_description;
      TextView fBrTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fBrTvDescription == null) {
        break missingId;
      }

      id = R.id.f_br_tv_title;
      TextView fBrTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fBrTvTitle == null) {
        break missingId;
      }

      id = R.id.f_bs_ab_app_bar;
      AppBarLayout fBsAbAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fBsAbAppBar == null) {
        break missingId;
      }

      id = R.id.f_bs_tb_collapsing_toolbar;
      CollapsingToolbarLayout fBsTbCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fBsTbCollapsingToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new FragmentBannerResultsBinding((LinearLayout) rootView, binding_fBrLayoutError,
          fBrRefreshLayout, fBrRvProducts, fBrToolbar, fBrTvDescription, fBrTvTitle, fBsAbAppBar,
          fBsTbCollapsingToolbar);
    }
    // getResourceName returns the qualified name in the form package:id/entry, so the message ends
    // in, for example, id/f_br_toolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
