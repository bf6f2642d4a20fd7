/*
 * Holds typed references to the views of the fragment_add_new_brand layout, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate the layout detached and pass its
 * root to bind, which finds all twelve required children by id in a fixed order. If any is absent,
 * bind throws a NullPointerException naming the first missing id and builds nothing. Unlike the
 * other view bindings here, no child is wrapped in a nested binding; the root is only cast to
 * FrameLayout and held in rootView, and fAnbFragmentContainer is a separate child.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentAddNewBrandBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is set only by bind, from the view it was
   * given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButtonView fAnbBtnAdd;

  @NonNull
  public final AppCompatEditText fAnbEdtBrandName;

  @NonNull
  public final AppCompatEditText fAnbEdtBusinessType;

  @NonNull
  public final AppCompatEditText fAnbEdtCuisine;

  /**
   * Found by id among the root's descendants; it is a different view from the root held in
   * rootView.
   */
  @NonNull
  public final FrameLayout fAnbFragmentContainer;

  @NonNull
  public final AppCompatImageView fAnbIvClose;

  @NonNull
  public final AppCompatImageView fAnbIvVerticalsRetry;

  @NonNull
  public final ProgressBar fAnbPbVerticals;

  @NonNull
  public final AppCompatRatingBar fAnbRbHotelStars;

  @NonNull
  public final TextView fAnbTvVerticalsStatus;

  /**
   * Looked up by the id f_anp_layout_verticals_status; the field name follows that id as it
   * stands.
   */
  @NonNull
  public final LinearLayout fAnpLayoutVerticalsStatus;

  /**
   * Looked up by the id f_ci_tv_hotel_stars_error, whose prefix differs from the other views of
   * this layout.
   */
  @NonNull
  public final TextView fCiTvHotelStarsError;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentAddNewBrandBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButtonView fAnbBtnAdd, @NonNull AppCompatEditText fAnbEdtBrandName,
      @NonNull AppCompatEditText fAnbEdtBusinessType, @NonNull AppCompatEditText fAnbEdtCuisine,
      @NonNull FrameLayout fAnbFragmentContainer, @NonNull AppCompatImageView fAnbIvClose,
      @NonNull AppCompatImageView fAnbIvVerticalsRetry, @NonNull ProgressBar fAnbPbVerticals,
      @NonNull AppCompatRatingBar fAnbRbHotelStars, @NonNull TextView fAnbTvVerticalsStatus,
      @NonNull LinearLayout fAnpLayoutVerticalsStatus, @NonNull TextView fCiTvHotelStarsError) {
    this.rootView = rootView;
    this.fAnbBtnAdd = fAnbBtnAdd;
    this.fAnbEdtBrandName = fAnbEdtBrandName;
    this.fAnbEdtBusinessType = fAnbEdtBusinessType;
    this.fAnbEdtCuisine = fAnbEdtCuisine;
    this.fAnbFragmentContainer = fAnbFragmentContainer;
    this.fAnbIvClose = fAnbIvClose;
    this.fAnbIvVerticalsRetry = fAnbIvVerticalsRetry;
    this.fAnbPbVerticals = fAnbPbVerticals;
    this.fAnbRbHotelStars = fAnbRbHotelStars;
    this.fAnbTvVerticalsStatus = fAnbTvVerticalsStatus;
    this.fAnpLayoutVerticalsStatus = fAnpLayoutVerticalsStatus;
    this.fCiTvHotelStarsError = fCiTvHotelStarsError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root; attaching
    // is done by hand afterwards. A true attachToParent with a null parent throws
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_add_new_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view; for
    // example, if the cuisine field is absent, id holds f_anb_edt_cuisine and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.f_anb_btn_add;
      LoadingButtonView fAnbBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (fAnbBtnAdd == null) {
        break missingId;
      }

      id = R.id.f_anb_edt_brand_name;
      // The lookup result is assigned straight to the declared view type, so a view of another
      // type under this id fails with ClassCastException instead of a null check.
      AppCompatEditText fAnbEdtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (fAnbEdtBrandName == null) {
        break missingId;
      }

      id = R.id.f_anb_edt_business_type;
      AppCompatEditText fAnbEdtBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (fAnbEdtBusinessType == null) {
        break missingId;
      }

      id = R.id.f_anb_edt_cuisine;
      AppCompatEditText fAnbEdtCuisine = ViewBindings.findChildViewById(rootView, id);
      if (fAnbEdtCuisine == null) {
        break missingId;
      }

      id = R.id.f_anb_fragment_container;
      FrameLayout fAnbFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fAnbFragmentContainer == null) {
        break missingId;
      }

      id = R.id.f_anb_iv_close;
      AppCompatImageView fAnbIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fAnbIvClose == null) {
        break missingId;
      }

      id = R.id.f_anb_iv_verticals_retry;
      AppCompatImageView fAnbIvVerticalsRetry = ViewBindings.findChildViewById(rootView, id);
      if (fAnbIvVerticalsRetry == null) {
        break missingId;
      }

      id = R.id.f_anb_pb_verticals;
      ProgressBar fAnbPbVerticals = ViewBindings.findChildViewById(rootView, id);
      if (fAnbPbVerticals == null) {
        break missingId;
      }

      id = R.id.f_anb_rb_hotel_stars;
      AppCompatRatingBar fAnbRbHotelStars = ViewBindings.findChildViewById(rootView, id);
      if (fAnbRbHotelStars == null) {
        break missingId;
      }

      id = R.id.f_anb_tv_verticals_status;
      TextView fAnbTvVerticalsStatus = ViewBindings.findChildViewById(rootView, id);
      if (fAnbTvVerticalsStatus == null) {
        break missingId;
      }

      id = R.id.f_anp_layout_verticals_status;
      LinearLayout fAnpLayoutVerticalsStatus = ViewBindings.findChildViewById(rootView, id);
      if (fAnpLayoutVerticalsStatus == null) {
        break missingId;
      }

      // Last required lookup; only when it succeeds is the binding built.
      id = R.id.f_ci_tv_hotel_stars_error;
      TextView fCiTvHotelStarsError = ViewBindings.findChildViewById(rootView, id);
      if (fCiTvHotelStarsError == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException after all lookups
      // succeeded.
      return new FragmentAddNewBrandBinding((FrameLayout) rootView, fAnbBtnAdd, fAnbEdtBrandName,
          fAnbEdtBusinessType, fAnbEdtCuisine, fAnbFragmentContainer, fAnbIvClose,
          fAnbIvVerticalsRetry, fAnbPbVerticals, fAnbRbHotelStars, fAnbTvVerticalsStatus,
          fAnpLayoutVerticalsStatus, fCiTvHotelStarsError);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
