/*
 * Gives typed access to the nine views of the fragment_upload layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind resolves
 * each view by id and hands them in a fixed order to the private constructor. The views come in
 * front and back pairs: an image view, an outer FrameLayout, an inner LinearLayout and a text view
 * for each side, plus a title text view. If any id is missing, bind throws a NullPointerException
 * naming that id instead of returning a partial binding.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

/**
 * Every public field is final and non-null, because the only path to the constructor goes through
 * the null checks in bind.
 */
public final class FragmentUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fObTvTitle;

  @NonNull
  public final AppCompatImageView fUiIvBackId;

  @NonNull
  public final AppCompatImageView fUiIvFrontId;

  /**
   * findChildViewById searches the whole subtree below the root, so the outer and inner layouts of
   * a pair are both found however deeply they are nested.
   */
  @NonNull
  public final FrameLayout fUiLlBackId;

  @NonNull
  public final LinearLayout fUiLlBackIdInner;

  @NonNull
  public final FrameLayout fUiLlFrontId;

  @NonNull
  public final LinearLayout fUiLlFrontIdInner;

  @NonNull
  public final AppCompatTextView fUiTvReplaceBackId;

  @NonNull
  public final AppCompatTextView fUiTvReplaceFrontId;

  /**
   * Several parameters share a type, so swapping two of them, e.g. fUiIvBackId and fUiIvFrontId,
   * would still compile; the argument order in bind must match this list.
   */
  private FragmentUploadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fObTvTitle, @NonNull AppCompatImageView fUiIvBackId,
      @NonNull AppCompatImageView fUiIvFrontId, @NonNull FrameLayout fUiLlBackId,
      @NonNull LinearLayout fUiLlBackIdInner, @NonNull FrameLayout fUiLlFrontId,
      @NonNull LinearLayout fUiLlFrontIdInner, @NonNull AppCompatTextView fUiTvReplaceBackId,
      @NonNull AppCompatTextView fUiTvReplaceFrontId) {
    this.rootView = rootView;
    this.fObTvTitle = fObTvTitle;
    this.fUiIvBackId = fUiIvBackId;
    this.fUiIvFrontId = fUiIvFrontId;
    this.fUiLlBackId = fUiLlBackId;
    this.fUiLlBackIdInner = fUiLlBackIdInner;
    this.fUiLlFrontId = fUiLlFrontId;
    this.fUiLlFrontIdInner = fUiLlFrontIdInner;
    this.fUiTvReplaceBackId = fUiTvReplaceBackId;
    this.fUiTvReplaceFrontId = fUiTvReplaceFrontId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root, not parent, comes back for bind. It attaches
    // afterwards only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in the order written, so with both f_ui_iv_back_id and f_ui_tv_title absent,
    // only f_ob_tv_title's successor f_ui_iv_back_id is reported.
    missingId: {
      id = R.id.f_ob_tv_title;
      AppCompatTextView fObTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fObTvTitle == null) {
        break missingId;
      }

      id = R.id.f_ui_iv_back_id;
      AppCompatImageView fUiIvBackId = ViewBindings.findChildViewById(rootView, id);
      if (fUiIvBackId == null) {
        break missingId;
      }

      id = R.id.f_ui_iv_front_id;
      AppCompatImageView fUiIvFrontId = ViewBindings.findChildViewById(rootView, id);
      if (fUiIvFrontId == null) {
        break missingId;
      }

      id = R.id.f_ui_ll_back_id;
      FrameLayout fUiLlBackId = ViewBindings.findChildViewById(rootView, id);
      if (fUiLlBackId == null) {
        break missingId;
      }

      id = R.id.f_ui_ll_back_id_inner;
      LinearLayout fUiLlBackIdInner = ViewBindings.findChildViewById(rootView, id);
      if (fUiLlBackIdInner == null) {
        break missingId;
      }

      id = R.id.f_ui_ll_front_id;
      FrameLayout fUiLlFrontId = ViewBindings.findChildViewById(rootView, id);
      if (fUiLlFrontId == null) {
        break missingId;
      }

      id = R.id.f_ui_ll_front_id_inner;
      LinearLayout fUiLlFrontIdInner = ViewBindings.findChildViewById(rootView, id);
      if (fUiLlFrontIdInner == null) {
        break missingId;
      }

      id = R.id.f_ui_tv_replace_back_id;
      AppCompatTextView fUiTvReplaceBackId = ViewBindings.findChildViewById(rootView, id);
      if (fUiTvReplaceBackId == null) {
        break missingId;
      }

      id = R.id.f_ui_tv_replace_front_id;
      AppCompatTextView fUiTvReplaceFrontId = ViewBindings.findChildViewById(rootView, id);
      if (fUiTvReplaceFrontId == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUploadBinding((LinearLayout) rootView, fObTvTitle, fUiIvBackId,
          fUiIvFrontId, fUiLlBackId, fUiLlBackIdInner, fUiLlFrontId, fUiLlFrontIdInner,
          fUiTvReplaceBackId, fUiTvReplaceFrontId);
    }
    // id holds the last id tried, which is the one that was not found; getResourceName turns it
    // into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
