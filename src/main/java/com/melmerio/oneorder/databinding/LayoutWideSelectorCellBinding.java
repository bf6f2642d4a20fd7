/*
 * Gives typed access to the ten child views of layout_wide_selector_cell under a FrameLayout root:
 * image views, nested LinearLayouts, a ProgressBar, TextViews and an AppCompatEditText. The
 * inflate overloads produce the root and pass it to bind, which can also take a root inflated
 * elsewhere. bind fetches each child by id once and throws naming the first absent id, so every
 * public field is set on a returned binding. Because the fields are final, a binding keeps the
 * views it found at bind time.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutWideSelectorCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fMnLlCountryCode;

  @NonNull
  public final AppCompatImageView fWscIvImage;

  @NonNull
  public final ImageView fWscIvRefresh;

  @NonNull
  public final LinearLayout fWscLlStatus;

  @NonNull
  public final LinearLayout fWscLlTextImage;

  @NonNull
  public final ProgressBar fWscPbLoading;

  @NonNull
  public final TextView fWscTvLabel;

  @NonNull
  public final TextView fWscTvStatus;

  /**
   * Declared as an AppCompatEditText, so the view with id f_wsc_tv_text must be one. A plain
   * TextView there makes bind throw ClassCastException at its assignment.
   */
  @NonNull
  public final AppCompatEditText fWscTvText;

  @NonNull
  public final AppCompatImageView lWscIvArrowDownWide;

  private LayoutWideSelectorCellBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fMnLlCountryCode, @NonNull AppCompatImageView fWscIvImage,
      @NonNull ImageView fWscIvRefresh, @NonNull LinearLayout fWscLlStatus,
      @NonNull LinearLayout fWscLlTextImage, @NonNull ProgressBar fWscPbLoading,
      @NonNull TextView fWscTvLabel, @NonNull TextView fWscTvStatus,
      @NonNull AppCompatEditText fWscTvText,
      @NonNull AppCompatImageView lWscIvArrowDownWide) {
    this.rootView = rootView;
    this.fMnLlCountryCode = fMnLlCountryCode;
    this.fWscIvImage = fWscIvImage;
    this.fWscIvRefresh = fWscIvRefresh;
    this.fWscLlStatus = fWscLlStatus;
    this.fWscLlTextImage = fWscLlTextImage;
    this.fWscPbLoading = fWscPbLoading;
    this.fWscTvLabel = fWscTvLabel;
    this.fWscTvStatus = fWscTvStatus;
    this.fWscTvText = fWscTvText;
    this.lWscIvArrowDownWide = lWscIvArrowDownWide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWideSelectorCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWideSelectorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. With attach false, the layout's own
    // root is returned and then attached below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wide_selector_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWideSelectorCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, starting with f_mn_ll_country_code, so when several
      // ids are absent the exception names the earliest.
      id = R.id.f_mn_ll_country_code;
      LinearLayout fMnLlCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (fMnLlCountryCode == null) {
        break missingId;
      }

      id = R.id.f_wsc_iv_image;
      AppCompatImageView fWscIvImage = ViewBindings.findChildViewById(rootView, id);
      if (fWscIvImage == null) {
        break missingId;
      }

      id = R.id.f_wsc_iv_refresh;
      ImageView fWscIvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fWscIvRefresh == null) {
        break missingId;
      }

      id = R.id.f_wsc_ll_status;
      LinearLayout fWscLlStatus = ViewBindings.findChildViewById(rootView, id);
      if (fWscLlStatus == null) {
        break missingId;
      }

      id = R.id.f_wsc_ll_text_image;
      LinearLayout fWscLlTextImage = ViewBindings.findChildViewById(rootView, id);
      if (fWscLlTextImage == null) {
        break missingId;
      }

      id = R.id.f_wsc_pb_loading;
      ProgressBar fWscPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fWscPbLoading == null) {
        break missingId;
      }

      id = R.id.f_wsc_tv_label;
      TextView fWscTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (fWscTvLabel == null) {
        break missingId;
      }

      id = R.id.f_wsc_tv_status;
      TextView fWscTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (fWscTvStatus == null) {
        break missingId;
      }

      id = R.id.f_wsc_tv_text;
      AppCompatEditText fWscTvText = ViewBindings.findChildViewById(rootView, id);
      if (fWscTvText == null) {
        break missingId;
      }

      id = R.id.l_wsc_iv_arrow_down_wide;
      AppCompatImageView lWscIvArrowDownWide = ViewBindings.findChildViewById(rootView, id);
      if (lWscIvArrowDownWide == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutWideSelectorCellBinding((FrameLayout) rootView, fMnLlCountryCode, fWscIvImage,
          fWscIvRefresh, fWscLlStatus, fWscLlTextImage, fWscPbLoading, fWscTvLabel, fWscTvStatus,
          fWscTvText, lWscIvArrowDownWide);
    }
    // id is the last value assigned before the break, which belongs to the child that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
