/*
 * Gives typed access to the views of the fragment_update_phone_number layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up six required ids below a
 * FrameLayout root and wraps the included loading layout in its own LayoutLoadingBinding. If any
 * of those ids is absent, bind throws a NullPointerException naming it, so a partly filled binding
 * is never returned.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;
import com.melmerio.oneorder.utils.view.NonEditableTextView;

public final class FragmentUpdatePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fPdIvClose;

  @NonNull
  public final LoadingButtonView fUpnBtnUpdate;

  @NonNull
  public final NonEditableTextView fUpnEdtKey;

  @NonNull
  public final AppCompatEditText fUpnEdtNumber;

  /**
   * Holds a nested binding for the included loading layout rather than a plain view, so the views
   * inside it are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding fUpnLayoutLoading;

  @NonNull
  public final FrameLayout fUpnLayoutPhoneKey;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * calling this.
   */
  private FragmentUpdatePhoneNumberBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fPdIvClose, @NonNull LoadingButtonView fUpnBtnUpdate,
      @NonNull NonEditableTextView fUpnEdtKey, @NonNull AppCompatEditText fUpnEdtNumber,
      @NonNull LayoutLoadingBinding fUpnLayoutLoading, @NonNull FrameLayout fUpnLayoutPhoneKey) {
    this.rootView = rootView;
    this.fPdIvClose = fPdIvClose;
    this.fUpnBtnUpdate = fUpnBtnUpdate;
    this.fUpnEdtKey = fUpnEdtKey;
    this.fUpnEdtNumber = fUpnEdtNumber;
    this.fUpnLayoutLoading = fUpnLayoutLoading;
    this.fUpnLayoutPhoneKey = fUpnLayoutPhoneKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, because inflating with true would return the parent
    // instead of the layout root that bind needs; the root is added by hand below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_update_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePhoneNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so if several ids are missing, the first one tried is reported,
    // e.g. f_pd_iv_close before f_upn_btn_update.
    missingId: {
      id = R.id.f_pd_iv_close;
      AppCompatImageView fPdIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fPdIvClose == null) {
        break missingId;
      }

      id = R.id.f_upn_btn_update;
      LoadingButtonView fUpnBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (fUpnBtnUpdate == null) {
        break missingId;
      }

      id = R.id.f_upn_edt_key;
      NonEditableTextView fUpnEdtKey = ViewBindings.findChildViewById(rootView, id);
      if (fUpnEdtKey == null) {
        break missingId;
      }

      id = R.id.f_upn_edt_number;
      AppCompatEditText fUpnEdtNumber = ViewBindings.findChildViewById(rootView, id);
      if (fUpnEdtNumber == null) {
        break missingId;
      }

      id = R.id.f_upn_layout_loading;
      View fUpnLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fUpnLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fUpnLayoutLoading = LayoutLoadingBinding.bind(fUpnLayoutLoading);

      id = R.id.f_upn_layout_phone_key;
      FrameLayout fUpnLayoutPhoneKey = ViewBindings.findChildViewById(rootView, id);
      if (fUpnLayoutPhoneKey == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentUpdatePhoneNumberBinding((FrameLayout) rootView, fPdIvClose,
          fUpnBtnUpdate, fUpnEdtKey, fUpnEdtNumber, binding_fUpnLayoutLoading,
          fUpnLayoutPhoneKey);
    }
    // Reached only through a break, so id still holds the id that was just tried and not found;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
