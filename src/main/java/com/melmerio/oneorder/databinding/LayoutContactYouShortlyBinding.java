/*
 * Wraps the view tree of R.layout.layout_contact_you_shortly, a ConstraintLayout root holding an
 * AppCompatImageView and a TextView, in one object with final typed fields. Both inflate overloads
 * funnel into bind. bind looks up each child by id and builds the instance through the private
 * constructor only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the missing id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutContactYouShortlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView lCuIvCustomerService;

  @NonNull
  public final TextView lCuTvContactYouShortly;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutContactYouShortlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lCuIvCustomerService,
      @NonNull TextView lCuTvContactYouShortly) {
    this.rootView = rootView;
    this.lCuIvCustomerService = lCuIvCustomerService;
    this.lCuTvContactYouShortly = lCuTvContactYouShortly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactYouShortlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactYouShortlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the addView
    // below does any attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_you_shortly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactYouShortlyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in this order, so if both are absent the message names
      // l_cu_iv_customer_service.
      id = R.id.l_cu_iv_customer_service;
      AppCompatImageView lCuIvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (lCuIvCustomerService == null) {
        break missingId;
      }

      id = R.id.l_cu_tv_contact_you_shortly;
      TextView lCuTvContactYouShortly = ViewBindings.findChildViewById(rootView, id);
      if (lCuTvContactYouShortly == null) {
        break missingId;
      }

      return new LayoutContactYouShortlyBinding((ConstraintLayout) rootView, lCuIvCustomerService,
          lCuTvContactYouShortly);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
