/*
 * Binds the layout_small_selector layout, a FrameLayout root, to eight typed fields. The first
 * group is an image, a content LinearLayout, a label and an editable text field; the second is a
 * status group of refresh icon, status LinearLayout, progress bar and status text. inflate builds
 * the tree and hands the root to bind. bind looks up each id in order, throws naming the first one
 * absent, and otherwise passes all eight views to the private constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutSmallSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fMnIvImage;

  @NonNull
  public final LinearLayout fMnLlContent;

  @NonNull
  public final AppCompatTextView fMnTvLabel;

  /**
   * fMnTvText is an AppCompatEditText, so it holds editable text. bind requires the view with id
   * f_mn_tv_text to be of that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText fMnTvText;

  /**
   * Declared here as a plain ImageView. AppCompatImageView is a subclass of ImageView, so either
   * class in the layout passes the cast in bind.
   */
  @NonNull
  public final ImageView fWscIvRefresh;

  /**
   * Here the status LinearLayout is a descendant found by id, not the root.
   * LayoutStatusCellBinding, which uses the same f_wsc ids, takes it from its root instead.
   */
  @NonNull
  public final LinearLayout fWscLlStatus;

  @NonNull
  public final ProgressBar fWscPbLoading;

  @NonNull
  public final TextView fWscTvStatus;

  private LayoutSmallSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fMnIvImage, @NonNull LinearLayout fMnLlContent,
      @NonNull AppCompatTextView fMnTvLabel, @NonNull AppCompatEditText fMnTvText,
      @NonNull ImageView fWscIvRefresh, @NonNull LinearLayout fWscLlStatus,
      @NonNull ProgressBar fWscPbLoading, @NonNull TextView fWscTvStatus) {
    this.rootView = rootView;
    this.fMnIvImage = fMnIvImage;
    this.fMnLlContent = fMnLlContent;
    this.fMnTvLabel = fMnTvLabel;
    this.fMnTvText = fMnTvText;
    this.fWscIvRefresh = fWscIvRefresh;
    this.fWscLlStatus = fWscLlStatus;
    this.fWscPbLoading = fWscPbLoading;
    this.fWscTvStatus = fWscTvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is returned while still getting layout
    // params from parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_small_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.f_mn_iv_image;
      AppCompatImageView fMnIvImage = ViewBindings.findChildViewById(rootView, id);
      if (fMnIvImage == null) {
        break missingId;
      }

      id = R.id.f_mn_ll_content;
      LinearLayout fMnLlContent = ViewBindings.findChildViewById(rootView, id);
      if (fMnLlContent == null) {
        break missingId;
      }

      id = R.id.f_mn_tv_label;
      AppCompatTextView fMnTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (fMnTvLabel == null) {
        break missingId;
      }

      id = R.id.f_mn_tv_text;
      AppCompatEditText fMnTvText = ViewBindings.findChildViewById(rootView, id);
      if (fMnTvText == null) {
        break missingId;
      }

      // The f_wsc lookups run after the f_mn ones, so a layout missing views from both groups
      // reports an f_mn id.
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

      id = R.id.f_wsc_pb_loading;
      ProgressBar fWscPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fWscPbLoading == null) {
        break missingId;
      }

      id = R.id.f_wsc_tv_status;
      TextView fWscTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (fWscTvStatus == null) {
        break missingId;
      }

      // Constructed only after all eight lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutSmallSelectorBinding((FrameLayout) rootView, fMnIvImage, fMnLlContent,
          fMnTvLabel, fMnTvText, fWscIvRefresh, fWscLlStatus, fWscPbLoading, fWscTvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
