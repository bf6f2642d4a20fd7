/*
 * Binds the invoice fragment layout into one holder. inflate builds R.layout.fragment_invoice, and
 * bind resolves eleven children under the LinearLayout root: close and share image views, a share
 * FrameLayout, a ProgressBar, a toolbar FrameLayout, a title TextView, a separator View, an items
 * RecyclerView and three included layouts for error, loading and totals. The includes are found as
 * plain views and wrapped by their own binding types. bind checks the children in field order and
 * stops at the first absent one, so a returned holder has every field set.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fIIvClose;

  @NonNull
  public final AppCompatImageView fIIvShare;

  /**
   * fILayoutError, fILayoutLoading and fILayoutTotal hold binding objects for included layouts,
   * not the views themselves.
   */
  @NonNull
  public final LayoutErrorBinding fILayoutError;

  @NonNull
  public final LayoutLoadingBinding fILayoutLoading;

  @NonNull
  public final FrameLayout fILayoutShare;

  @NonNull
  public final ItemInvoiceTotalsBinding fILayoutTotal;

  @NonNull
  public final ProgressBar fIPbShare;

  @NonNull
  public final RecyclerView fIRvItems;

  /**
   * Typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View fISeparatorToolbar;

  @NonNull
  public final FrameLayout fIToolbar;

  @NonNull
  public final TextView fITvTitle;

  /**
   * Private; only bind calls it, after every lookup has passed, so each argument is non-null.
   */
  private FragmentInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fIIvClose, @NonNull AppCompatImageView fIIvShare,
      @NonNull LayoutErrorBinding fILayoutError, @NonNull LayoutLoadingBinding fILayoutLoading,
      @NonNull FrameLayout fILayoutShare, @NonNull ItemInvoiceTotalsBinding fILayoutTotal,
      @NonNull ProgressBar fIPbShare, @NonNull RecyclerView fIRvItems,
      @NonNull View fISeparatorToolbar, @NonNull FrameLayout fIToolbar, @NonNull TextView fITvTitle) {
    this.rootView = rootView;
    this.fIIvClose = fIIvClose;
    this.fIIvShare = fIIvShare;
    this.fILayoutError = fILayoutError;
    this.fILayoutLoading = fILayoutLoading;
    this.fILayoutShare = fILayoutShare;
    this.fILayoutTotal = fILayoutTotal;
    this.fIPbShare = fIPbShare;
    this.fIRvItems = fIRvItems;
    this.fISeparatorToolbar = fISeparatorToolbar;
    this.fIToolbar = fIToolbar;
    this.fITvTitle = fITvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when asked, so bind receives the root
    // itself. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.f_i_iv_close;
      AppCompatImageView fIIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fIIvClose == null) {
        break missingId;
      }

      id = R.id.f_i_iv_share;
      AppCompatImageView fIIvShare = ViewBindings.findChildViewById(rootView, id);
      if (fIIvShare == null) {
        break missingId;
      }

      id = R.id.f_i_layout_error;
      View fILayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fILayoutError == null) {
        break missingId;
      }
      // Wrapped only after the null check. This method catches nothing, so an exception from the
      // nested bind propagates.
      LayoutErrorBinding binding_fILayoutError = LayoutErrorBinding.bind(fILayoutError);

      id = R.id.f_i_layout_loading;
      View fILayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fILayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fILayoutLoading = LayoutLoadingBinding.bind(fILayoutLoading);

      id = R.id.f_i_layout_share;
      FrameLayout fILayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (fILayoutShare == null) {
        break missingId;
      }

      id = R.id.f_i_layout_total;
      View fILayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (fILayoutTotal == null) {
        break missingId;
      }
      // The totals include is bound with ItemInvoiceTotalsBinding, so its inner views are reached
      // through fILayoutTotal.
      ItemInvoiceTotalsBinding binding_fILayoutTotal = ItemInvoiceTotalsBinding.bind(fILayoutTotal);

      id = R.id.f_i_pb_share;
      ProgressBar fIPbShare = ViewBindings.findChildViewById(rootView, id);
      if (fIPbShare == null) {
        break missingId;
      }

      id = R.id.f_i_rv_items;
      RecyclerView fIRvItems = ViewBindings.findChildViewById(rootView, id);
      if (fIRvItems == null) {
        break missingId;
      }

      id = R.id.f_i_separator_toolbar;
      View fISeparatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fISeparatorToolbar == null) {
        break missingId;
      }

      id = R.id.f_i_toolbar;
      FrameLayout fIToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fIToolbar == null) {
        break missingId;
      }

      id = R.id.f_i_tv_title;
      TextView fITvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fITvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, such as fIIvClose and fIIvShare, or fILayoutShare and fIToolbar, so a swap would
      // still compile but store the wrong views.
      return new FragmentInvoiceBinding((LinearLayout) rootView, fIIvClose, fIIvShare,
          binding_fILayoutError, binding_fILayoutLoading, fILayoutShare, binding_fILayoutTotal,
          fIPbShare, fIRvItems, fISeparatorToolbar, fIToolbar, fITvTitle);
    }
    // id keeps the failing lookup, e.g. "com.melmerio.oneorder:id/f_i_pb_share" when the share
    // progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
