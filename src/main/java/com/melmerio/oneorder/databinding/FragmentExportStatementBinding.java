/*
 * Inflates the fragment_export_statement layout and binds twelve children of its LinearLayout
 * root: a LoadingButtonView, two Guideline views, a LinearLayout, a ConstraintLayout, two
 * AppCompatRadioButton views and five TextView views. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order and builds the holder only after all twelve are
 * found. The first absent id stops the scan and is named in a NullPointerException, so later ids
 * are never looked up. The views are exposed as final public fields.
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
import com.melmerio.oneorder.ui.components.LoadingButtonView;

/**
 * A private constructor plus final fields means an instance exists only once every one of the
 * twelve lookups in bind has succeeded.
 */
public final class FragmentExportStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButtonView fEsBtnExport;

  /**
   * Guideline views have no visible content of their own, yet they are bound and required like any
   * other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline fEsGlV50;

  @NonNull
  public final Guideline fEsGlV90;

  @NonNull
  public final LinearLayout fEsLayoutSelectMonths;

  @NonNull
  public final ConstraintLayout fEsLayoutSelectMonthsDate;

  @NonNull
  public final AppCompatRadioButton fEsRbAllStatements;

  @NonNull
  public final AppCompatRadioButton fEsRbSelectMonths;

  @NonNull
  public final TextView fEsTvEnding;

  @NonNull
  public final TextView fEsTvEndingTitle;

  @NonNull
  public final TextView fEsTvSelectMonths;

  @NonNull
  public final TextView fEsTvStarting;

  @NonNull
  public final TextView fEsTvStartingTitle;

  /**
   * Parameters arrive in the same order as the lookups in bind; any reorder here must be matched
   * in the return statement there, since several share a type, such as the five TextView views,
   * and would swap silently.
   */
  private FragmentExportStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButtonView fEsBtnExport, @NonNull Guideline fEsGlV50,
      @NonNull Guideline fEsGlV90, @NonNull LinearLayout fEsLayoutSelectMonths,
      @NonNull ConstraintLayout fEsLayoutSelectMonthsDate,
      @NonNull AppCompatRadioButton fEsRbAllStatements,
      @NonNull AppCompatRadioButton fEsRbSelectMonths, @NonNull TextView fEsTvEnding,
      @NonNull TextView fEsTvEndingTitle, @NonNull TextView fEsTvSelectMonths,
      @NonNull TextView fEsTvStarting, @NonNull TextView fEsTvStartingTitle) {
    this.rootView = rootView;
    this.fEsBtnExport = fEsBtnExport;
    this.fEsGlV50 = fEsGlV50;
    this.fEsGlV90 = fEsGlV90;
    this.fEsLayoutSelectMonths = fEsLayoutSelectMonths;
    this.fEsLayoutSelectMonthsDate = fEsLayoutSelectMonthsDate;
    this.fEsRbAllStatements = fEsRbAllStatements;
    this.fEsRbSelectMonths = fEsRbSelectMonths;
    this.fEsTvEnding = fEsTvEnding;
    this.fEsTvEndingTitle = fEsTvEndingTitle;
    this.fEsTvSelectMonths = fEsTvSelectMonths;
    this.fEsTvStarting = fEsTvStarting;
    this.fEsTvStartingTitle = fEsTvStartingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params at inflation; addView attaches the view
    // afterwards and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_export_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportStatementBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // With twelve lookups the order matters for diagnosis: if both f_es_tv_ending (eighth) and
    // f_es_tv_starting (eleventh) are absent, only f_es_tv_ending is reported, and fixing it
    // reveals the next.
    missingId: {
      id = R.id.f_es_btn_export;
      LoadingButtonView fEsBtnExport = ViewBindings.findChildViewById(rootView, id);
      if (fEsBtnExport == null) {
        break missingId;
      }

      id = R.id.f_es_gl_v_50;
      Guideline fEsGlV50 = ViewBindings.findChildViewById(rootView, id);
      if (fEsGlV50 == null) {
        break missingId;
      }

      id = R.id.f_es_gl_v_90;
      Guideline fEsGlV90 = ViewBindings.findChildViewById(rootView, id);
      if (fEsGlV90 == null) {
        break missingId;
      }

      id = R.id.f_es_layout_select_months;
      LinearLayout fEsLayoutSelectMonths = ViewBindings.findChildViewById(rootView, id);
      if (fEsLayoutSelectMonths == null) {
        break missingId;
      }

      id = R.id.f_es_layout_select_months_date;
      // The generic findChildViewById takes its result type from the declared variable, so a view
      // of a different class under this id fails with ClassCastException at this assignment rather
      // than returning null.
      ConstraintLayout fEsLayoutSelectMonthsDate = ViewBindings.findChildViewById(rootView, id);
      if (fEsLayoutSelectMonthsDate == null) {
        break missingId;
      }

      id = R.id.f_es_rb_all_statements;
      AppCompatRadioButton fEsRbAllStatements = ViewBindings.findChildViewById(rootView, id);
      if (fEsRbAllStatements == null) {
        break missingId;
      }

      id = R.id.f_es_rb_select_months;
      AppCompatRadioButton fEsRbSelectMonths = ViewBindings.findChildViewById(rootView, id);
      if (fEsRbSelectMonths == null) {
        break missingId;
      }

      id = R.id.f_es_tv_ending;
      TextView fEsTvEnding = ViewBindings.findChildViewById(rootView, id);
      if (fEsTvEnding == null) {
        break missingId;
      }

      id = R.id.f_es_tv_ending_title;
      TextView fEsTvEndingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fEsTvEndingTitle == null) {
        break missingId;
      }

      id = R.id.f_es_tv_select_months;
      TextView fEsTvSelectMonths = ViewBindings.findChildViewById(rootView, id);
      if (fEsTvSelectMonths == null) {
        break missingId;
      }

      id = R.id.f_es_tv_starting;
      TextView fEsTvStarting = ViewBindings.findChildViewById(rootView, id);
      if (fEsTvStarting == null) {
        break missingId;
      }

      id = R.id.f_es_tv_starting_title;
      TextView fEsTvStartingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fEsTvStartingTitle == null) {
        break missingId;
      }

      // This return is reached only when all twelve lookups returned non-null; the root cast
      // requires a LinearLayout root, otherwise ClassCastException.
      return new FragmentExportStatementBinding((LinearLayout) rootView, fEsBtnExport, fEsGlV50,
          fEsGlV90, fEsLayoutSelectMonths, fEsLayoutSelectMonthsDate, fEsRbAllStatements,
          fEsRbSelectMonths, fEsTvEnding, fEsTvEndingTitle, fEsTvSelectMonths, fEsTvStarting,
          fEsTvStartingTitle);
    }
    // For example "com.melmerio.oneorder:id/f_es_gl_v_90" if that guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound holder escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
