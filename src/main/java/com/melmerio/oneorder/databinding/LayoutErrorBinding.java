/*
 * Presents R.layout.layout_error, a LinearLayout root with a LoadingButtonView, an
 * AppCompatImageView and two AppCompatTextViews, as one object with final typed fields. Every
 * entry point ends in bind, which checks the four ids in order and constructs the binding only
 * when none is missing. The first absent id stops the lookups and becomes the text of a
 * NullPointerException.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored with the app's own LoadingButtonView type, so the element with l_e_btn_retry must be
   * that class or a subclass; this class only keeps the reference.
   */
  @NonNull
  public final LoadingButtonView lEBtnRetry;

  @NonNull
  public final AppCompatImageView lEIvError;

  @NonNull
  public final AppCompatTextView lETvErrorMessage;

  @NonNull
  public final AppCompatTextView lETvErrorTitle;

  private LayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButtonView lEBtnRetry, @NonNull AppCompatImageView lEIvError,
      @NonNull AppCompatTextView lETvErrorMessage, @NonNull AppCompatTextView lETvErrorTitle) {
    this.rootView = rootView;
    this.lEBtnRetry = lEBtnRetry;
    this.lEIvError = lEIvError;
    this.lETvErrorMessage = lETvErrorMessage;
    this.lETvErrorTitle = lETvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached in every case; when attachToParent is true, the explicit
    // addView attaches it before bind runs, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example of the order: if l_e_btn_retry and l_e_tv_error_title are both missing, the
      // exception reports l_e_btn_retry because it is looked up first.
      id = R.id.l_e_btn_retry;
      LoadingButtonView lEBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (lEBtnRetry == null) {
        break missingId;
      }

      id = R.id.l_e_iv_error;
      AppCompatImageView lEIvError = ViewBindings.findChildViewById(rootView, id);
      if (lEIvError == null) {
        break missingId;
      }

      id = R.id.l_e_tv_error_message;
      AppCompatTextView lETvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (lETvErrorMessage == null) {
        break missingId;
      }

      id = R.id.l_e_tv_error_title;
      AppCompatTextView lETvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (lETvErrorTitle == null) {
        break missingId;
      }

      return new LayoutErrorBinding((LinearLayout) rootView, lEBtnRetry, lEIvError, lETvErrorMessage,
          lETvErrorTitle);
    }
    // Reachable only through a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
