/*
 * Holds typed references to a sheet layout whose FrameLayout root carries a title, a message, an
 * icon, a top line view and two buttons. Callers either inflate the layout through one of the
 * inflate overloads or hand an existing root to bind. Both paths end in bind, which looks up every
 * child by ID and builds the instance only when all of them are present. The fields are final and
 * set once in the private constructor, so a binding never changes which views it points at.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutGenericSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view: bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout fGSLayoutContainer;

  @NonNull
  public final AppCompatButton fRgsBtnDismiss;

  @NonNull
  public final AppCompatButton fRgsBtnOk;

  @NonNull
  public final AppCompatImageView fRgsIvIcon;

  @NonNull
  public final AppCompatTextView fRgsTvMessage;

  @NonNull
  public final AppCompatTextView fRgsTvTitle;

  @NonNull
  public final View fRgsVTopLine;

  private LayoutGenericSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fGSLayoutContainer, @NonNull AppCompatButton fRgsBtnDismiss,
      @NonNull AppCompatButton fRgsBtnOk, @NonNull AppCompatImageView fRgsIvIcon,
      @NonNull AppCompatTextView fRgsTvMessage, @NonNull AppCompatTextView fRgsTvTitle,
      @NonNull View fRgsVTopLine) {
    this.rootView = rootView;
    this.fGSLayoutContainer = fGSLayoutContainer;
    this.fRgsBtnDismiss = fRgsBtnDismiss;
    this.fRgsBtnOk = fRgsBtnOk;
    this.fRgsIvIcon = fRgsIvIcon;
    this.fRgsTvMessage = fRgsTvMessage;
    this.fRgsTvTitle = fRgsTvTitle;
    this.fRgsVTopLine = fRgsVTopLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the view is inflated without parent layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so the parent's layout
    // params are still applied and the explicit addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_generic_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the throw below while id still holds the
    // ID that was not found. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      // Throws ClassCastException before any lookup runs if the root is not a FrameLayout.
      FrameLayout fGSLayoutContainer = (FrameLayout) rootView;

      id = R.id.f_rgs_btn_dismiss;
      AppCompatButton fRgsBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (fRgsBtnDismiss == null) {
        break missingId;
      }

      id = R.id.f_rgs_btn_ok;
      AppCompatButton fRgsBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (fRgsBtnOk == null) {
        break missingId;
      }

      id = R.id.f_rgs_iv_icon;
      AppCompatImageView fRgsIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (fRgsIvIcon == null) {
        break missingId;
      }

      id = R.id.f_rgs_tv_message;
      AppCompatTextView fRgsTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (fRgsTvMessage == null) {
        break missingId;
      }

      id = R.id.f_rgs_tv_title;
      AppCompatTextView fRgsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fRgsTvTitle == null) {
        break missingId;
      }

      id = R.id.f_rgs_v_top_line;
      View fRgsVTopLine = ViewBindings.findChildViewById(rootView, id);
      if (fRgsVTopLine == null) {
        break missingId;
      }

      return new LayoutGenericSheetBinding((FrameLayout) rootView, fGSLayoutContainer,
          fRgsBtnDismiss, fRgsBtnOk, fRgsIvIcon, fRgsTvMessage, fRgsTvTitle, fRgsVTopLine);
    }
    // Turns the numeric ID into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
