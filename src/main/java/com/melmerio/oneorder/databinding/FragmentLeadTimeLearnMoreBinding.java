/*
 * Binds the lead-time learn-more layout, a LinearLayout root whose only looked-up child is a sheet
 * sub-layout. inflate builds R.layout.fragment_lead_time_learn_more and calls bind. bind finds the
 * view with id f_ltl_l_learn_more_sheet, wraps it with LayoutGenericSheetBinding.bind and stores
 * that nested binding beside the root.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentLeadTimeLearnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested sheet binding, so the sheet's inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutGenericSheetBinding fLtlLLearnMoreSheet;

  private FragmentLeadTimeLearnMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGenericSheetBinding fLtlLLearnMoreSheet) {
    this.rootView = rootView;
    this.fLtlLLearnMoreSheet = fLtlLLearnMoreSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadTimeLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadTimeLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so bind gets the root
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lead_time_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadTimeLearnMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.f_ltl_l_learn_more_sheet;
      View fLtlLLearnMoreSheet = ViewBindings.findChildViewById(rootView, id);
      if (fLtlLLearnMoreSheet == null) {
        break missingId;
      }
      // Runs only after the null check. Anything the nested bind throws is not caught and leaves
      // this method.
      LayoutGenericSheetBinding binding_fLtlLLearnMoreSheet = LayoutGenericSheetBinding.bind(fLtlLLearnMoreSheet);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLeadTimeLearnMoreBinding((LinearLayout) rootView,
          binding_fLtlLLearnMoreSheet);
    }
    // Only one lookup exists, so on failure id is always R.id.f_ltl_l_learn_more_sheet and the
    // message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
