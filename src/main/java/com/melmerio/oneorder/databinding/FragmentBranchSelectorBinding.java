/*
 * Binds the fragment_branch_selector layout, a LinearLayout root with an apply button, a branch
 * list, a heading text and a top line view, into one object with a final field per view. inflate
 * produces the tree and passes its root to bind, which searches each id under the root in order.
 * bind constructs the object only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentBranchSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fBsBtnApply;

  @NonNull
  public final RecyclerView fBsRvBranches;

  @NonNull
  public final TextView fBsTvSelectBranches;

  /**
   * Typed as plain View, so any widget placed under f_rgs_v_top_line satisfies the lookup.
   */
  @NonNull
  public final View fRgsVTopLine;

  private FragmentBranchSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fBsBtnApply, @NonNull RecyclerView fBsRvBranches,
      @NonNull TextView fBsTvSelectBranches, @NonNull View fRgsVTopLine) {
    this.rootView = rootView;
    this.fBsBtnApply = fBsBtnApply;
    this.fBsRvBranches = fBsRvBranches;
    this.fBsTvSelectBranches = fBsTvSelectBranches;
    this.fRgsVTopLine = fRgsVTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root and not the parent;
    // attaching is done separately when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_branch_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is updated before each search, so a break leaves it naming the first absent view; with
    // both f_bs_rv_branches and f_rgs_v_top_line absent, f_bs_rv_branches is reported.
    missingId: {
      id = R.id.f_bs_btn_apply;
      AppCompatButton fBsBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (fBsBtnApply == null) {
        break missingId;
      }

      id = R.id.f_bs_rv_branches;
      RecyclerView fBsRvBranches = ViewBindings.findChildViewById(rootView, id);
      if (fBsRvBranches == null) {
        break missingId;
      }

      id = R.id.f_bs_tv_select_branches;
      TextView fBsTvSelectBranches = ViewBindings.findChildViewById(rootView, id);
      if (fBsTvSelectBranches == null) {
        break missingId;
      }

      id = R.id.f_rgs_v_top_line;
      View fRgsVTopLine = ViewBindings.findChildViewById(rootView, id);
      if (fRgsVTopLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new FragmentBranchSelectorBinding((LinearLayout) rootView, fBsBtnApply, fBsRvBranches,
          fBsTvSelectBranches, fRgsVTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
