/*
 * Binds a layout rooted in a LinearLayout to nine required children: two Guidelines, a
 * ConstraintLayout, a radio button and five TextViews. Callers inflate through either overload or
 * call bind on an existing view, and every path reaches bind, which resolves all nine before the
 * private constructor stores them. A missing child aborts construction with a NullPointerException
 * naming that child, so a returned binding always has every field set.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemDatePeriodRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines are looked up like any other child, so removing either one from the layout makes
   * bind throw even though it holds no content.
   */
  @NonNull
  public final Guideline iDprbGlV50;

  @NonNull
  public final Guideline iDprbGlV90;

  @NonNull
  public final ConstraintLayout iDprbLayoutCustomPeriod;

  @NonNull
  public final AppCompatRadioButton iDprbRbIsSelected;

  @NonNull
  public final TextView iDprbTvDatePeriod;

  @NonNull
  public final TextView iDprbTvEnding;

  @NonNull
  public final TextView iDprbTvEndingTitle;

  @NonNull
  public final TextView iDprbTvStarting;

  @NonNull
  public final TextView iDprbTvStartingTitle;

  /**
   * Private so that instances come only from bind, after each argument has been checked as
   * non-null.
   */
  private ItemDatePeriodRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline iDprbGlV50, @NonNull Guideline iDprbGlV90,
      @NonNull ConstraintLayout iDprbLayoutCustomPeriod,
      @NonNull AppCompatRadioButton iDprbRbIsSelected, @NonNull TextView iDprbTvDatePeriod,
      @NonNull TextView iDprbTvEnding, @NonNull TextView iDprbTvEndingTitle,
      @NonNull TextView iDprbTvStarting, @NonNull TextView iDprbTvStartingTitle) {
    this.rootView = rootView;
    this.iDprbGlV50 = iDprbGlV50;
    this.iDprbGlV90 = iDprbGlV90;
    this.iDprbLayoutCustomPeriod = iDprbLayoutCustomPeriod;
    this.iDprbRbIsSelected = iDprbRbIsSelected;
    this.iDprbTvDatePeriod = iDprbTvDatePeriod;
    this.iDprbTvEnding = iDprbTvEnding;
    this.iDprbTvEndingTitle = iDprbTvEndingTitle;
    this.iDprbTvStarting = iDprbTvStarting;
    this.iDprbTvStartingTitle = iDprbTvStartingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePeriodRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePeriodRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root; attaching
    // waits for the flag below.
    View root = inflater.inflate(R.layout.item_date_period_radio_button, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePeriodRadioButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Example: if the layout lacks i_dprb_tv_ending, the first five lookups succeed, id is then
      // set to R.id.i_dprb_tv_ending, and the break skips the last three lookups and the
      // constructor, so the exception names that ID.
      id = R.id.i_dprb_gl_v_50;
      Guideline iDprbGlV50 = ViewBindings.findChildViewById(rootView, id);
      if (iDprbGlV50 == null) {
        break missingId;
      }

      id = R.id.i_dprb_gl_v_90;
      Guideline iDprbGlV90 = ViewBindings.findChildViewById(rootView, id);
      if (iDprbGlV90 == null) {
        break missingId;
      }

      id = R.id.i_dprb_layout_custom_period;
      ConstraintLayout iDprbLayoutCustomPeriod = ViewBindings.findChildViewById(rootView, id);
      if (iDprbLayoutCustomPeriod == null) {
        break missingId;
      }

      id = R.id.i_dprb_rb_is_selected;
      AppCompatRadioButton iDprbRbIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (iDprbRbIsSelected == null) {
        break missingId;
      }

      id = R.id.i_dprb_tv_date_period;
      TextView iDprbTvDatePeriod = ViewBindings.findChildViewById(rootView, id);
      if (iDprbTvDatePeriod == null) {
        break missingId;
      }

      id = R.id.i_dprb_tv_ending;
      TextView iDprbTvEnding = ViewBindings.findChildViewById(rootView, id);
      if (iDprbTvEnding == null) {
        break missingId;
      }

      id = R.id.i_dprb_tv_ending_title;
      TextView iDprbTvEndingTitle = ViewBindings.findChildViewById(rootView, id);
      if (iDprbTvEndingTitle == null) {
        break missingId;
      }

      id = R.id.i_dprb_tv_starting;
      TextView iDprbTvStarting = ViewBindings.findChildViewById(rootView, id);
      if (iDprbTvStarting == null) {
        break missingId;
      }

      id = R.id.i_dprb_tv_starting_title;
      TextView iDprbTvStartingTitle = ViewBindings.findChildViewById(rootView, id);
      if (iDprbTvStartingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; each child
      // is passed in the constructor's parameter order.
      return new ItemDatePeriodRadioButtonBinding((LinearLayout) rootView, iDprbGlV50, iDprbGlV90,
          iDprbLayoutCustomPeriod, iDprbRbIsSelected, iDprbTvDatePeriod, iDprbTvEnding,
          iDprbTvEndingTitle, iDprbTvStarting, iDprbTvStartingTitle);
    }
    // id holds the last ID assigned before the break, which is exactly the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
