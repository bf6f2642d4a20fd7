/*
 * Exposes the three text views of a chart marker layout under a LinearLayout root. The inflate
 * overloads build the view tree and hand it to bind. bind looks up the date, the total label and
 * the total value in that order, and fails fast with a NullPointerException naming the first ID it
 * could not find. A caller keeps the instance, writes into the public fields and gets the root
 * from getRoot.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

/**
 * Binding for the line chart marker layout, which shows the date and total
 * of a selected chart value.
 */
public final class LayoutLineChartMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutLcmTvDate;

  @NonNull
  public final TextView layoutLcmTvTotalText;

  @NonNull
  public final TextView layoutLcmTvTotalValue;

  private LayoutLineChartMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutLcmTvDate, @NonNull TextView layoutLcmTvTotalText,
      @NonNull TextView layoutLcmTvTotalValue) {
    this.rootView = rootView;
    this.layoutLcmTvDate = layoutLcmTvDate;
    this.layoutLcmTvTotalText = layoutLcmTvTotalText;
    this.layoutLcmTvTotalValue = layoutLcmTvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but applied afterwards with addView, so a true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.layout_line_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineChartMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. Breaking out of this block leaves it at the failing ID,
    // which the throw below turns into a resource name.
    missingId: {
      id = R.id.layout_lcm_tv_date;
      TextView layoutLcmTvDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLcmTvDate == null) {
        break missingId;
      }

      id = R.id.layout_lcm_tv_total_text;
      TextView layoutLcmTvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (layoutLcmTvTotalText == null) {
        break missingId;
      }

      id = R.id.layout_lcm_tv_total_value;
      TextView layoutLcmTvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutLcmTvTotalValue == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A wrongly typed root therefore
      // surfaces as a ClassCastException rather than the missing-ID error, but only when no child
      // is missing.
      return new LayoutLineChartMarkerBinding((LinearLayout) rootView, layoutLcmTvDate,
          layoutLcmTvTotalText, layoutLcmTvTotalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
