/*
 * Exposes the views of the fragment_month_picker layout as final fields: a guideline, month and
 * year NumberPickers, and apply and cancel texts. inflate builds the tree and passes its root to
 * bind. bind finds each child in a fixed order and builds the instance only when all five are
 * present, so no field is ever null.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentMonthPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The guideline is looked up and required like any other view, so its absence also aborts bind.
   */
  @NonNull
  public final Guideline fMpGdV50;

  @NonNull
  public final NumberPicker fMpNpMonths;

  @NonNull
  public final NumberPicker fMpNpYears;

  @NonNull
  public final TextView fMpTvApply;

  @NonNull
  public final TextView fMpTvCancel;

  private FragmentMonthPickerBinding(@NonNull FrameLayout rootView, @NonNull Guideline fMpGdV50,
      @NonNull NumberPicker fMpNpMonths, @NonNull NumberPicker fMpNpYears,
      @NonNull TextView fMpTvApply, @NonNull TextView fMpTvCancel) {
    this.rootView = rootView;
    this.fMpGdV50 = fMpGdV50;
    this.fMpNpMonths = fMpNpMonths;
    this.fMpNpYears = fMpNpYears;
    this.fMpTvApply = fMpTvApply;
    this.fMpTvCancel = fMpTvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout's root and not the parent. Attaching
    // happens by hand below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup leaves its id in id and breaks out, e.g. a missing f_mp_np_years stops the
    // search before the apply and cancel texts are checked.
    missingId: {
      id = R.id.f_mp_gd_v50;
      Guideline fMpGdV50 = ViewBindings.findChildViewById(rootView, id);
      if (fMpGdV50 == null) {
        break missingId;
      }

      id = R.id.f_mp_np_months;
      NumberPicker fMpNpMonths = ViewBindings.findChildViewById(rootView, id);
      if (fMpNpMonths == null) {
        break missingId;
      }

      id = R.id.f_mp_np_years;
      NumberPicker fMpNpYears = ViewBindings.findChildViewById(rootView, id);
      if (fMpNpYears == null) {
        break missingId;
      }

      id = R.id.f_mp_tv_apply;
      TextView fMpTvApply = ViewBindings.findChildViewById(rootView, id);
      if (fMpTvApply == null) {
        break missingId;
      }

      id = R.id.f_mp_tv_cancel;
      TextView fMpTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (fMpTvCancel == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, otherwise a ClassCastException is thrown
      // here.
      return new FragmentMonthPickerBinding((FrameLayout) rootView, fMpGdV50, fMpNpMonths,
          fMpNpYears, fMpTvApply, fMpTvCancel);
    }
    // getResourceName returns the package, type and entry, e.g.
    // com.melmerio.oneorder:id/f_mp_tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
