/*
 * Binds a LinearLayout-rooted layout with a separator view, an icon, an inner LinearLayout and two
 * text views. One field, iBsrLayoutContainer, is not looked up at all: it is the root itself, cast
 * to LinearLayout, so it and getRoot() return the same object. The inflate overloads create the
 * tree and pass it to bind, which resolves the remaining five children by id and throws on the
 * first that is absent.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemCountryCodeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iAsrVSeparator;

  @NonNull
  public final LinearLayout iBsrLayoutContainer;

  @NonNull
  public final AppCompatImageView iCcsIvIcon;

  @NonNull
  public final LinearLayout iCcsLlItem;

  @NonNull
  public final TextView iCcsTvCode;

  @NonNull
  public final TextView iCcsTvName;

  private ItemCountryCodeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull View iAsrVSeparator, @NonNull LinearLayout iBsrLayoutContainer,
      @NonNull AppCompatImageView iCcsIvIcon, @NonNull LinearLayout iCcsLlItem,
      @NonNull TextView iCcsTvCode, @NonNull TextView iCcsTvName) {
    this.rootView = rootView;
    this.iAsrVSeparator = iAsrVSeparator;
    this.iBsrLayoutContainer = iBsrLayoutContainer;
    this.iCcsIvIcon = iCcsIvIcon;
    this.iCcsLlItem = iCcsLlItem;
    this.iCcsTvCode = iCcsTvCode;
    this.iCcsTvName = iCcsTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only shapes layout params. addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_country_code_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The separator is checked first, so a layout lacking it fails here before any other id is
      // checked.
      id = R.id.i_asr_v_separator;
      View iAsrVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (iAsrVSeparator == null) {
        break missingId;
      }

      // No id lookup: the container field is the root itself, so it can never trigger the
      // missing-view error. A non-LinearLayout root throws ClassCastException here, after the
      // separator check.
      LinearLayout iBsrLayoutContainer = (LinearLayout) rootView;

      id = R.id.i_ccs_iv_icon;
      AppCompatImageView iCcsIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (iCcsIvIcon == null) {
        break missingId;
      }

      id = R.id.i_ccs_ll_item;
      // The inner LinearLayout is a separate child found by id, distinct from the root alias
      // above.
      LinearLayout iCcsLlItem = ViewBindings.findChildViewById(rootView, id);
      if (iCcsLlItem == null) {
        break missingId;
      }

      id = R.id.i_ccs_tv_code;
      TextView iCcsTvCode = ViewBindings.findChildViewById(rootView, id);
      if (iCcsTvCode == null) {
        break missingId;
      }

      id = R.id.i_ccs_tv_name;
      TextView iCcsTvName = ViewBindings.findChildViewById(rootView, id);
      if (iCcsTvName == null) {
        break missingId;
      }

      // rootView and iBsrLayoutContainer refer to the same LinearLayout, so changes through either
      // field affect the same view.
      return new ItemCountryCodeSelectionBinding((LinearLayout) rootView, iAsrVSeparator,
          iBsrLayoutContainer, iCcsIvIcon, iCcsLlItem, iCcsTvCode, iCcsTvName);
    }
    // Turns the last assigned id, the one whose lookup failed, into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
