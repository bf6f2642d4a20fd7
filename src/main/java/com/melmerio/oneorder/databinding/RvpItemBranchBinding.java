/*
 * Binds the rvp_item_branch layout to typed fields. inflate loads the layout and hands its root to
 * bind. bind looks up each required child by ID and either builds the binding or throws, naming
 * the first ID it could not find. The ConstraintLayout root is kept privately and returned by
 * getRoot, while the five child views are public final fields set once at construction.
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

public final class RvpItemBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView iBIvEdit;

  @NonNull
  public final TextView iBTvBranchAddress;

  @NonNull
  public final TextView iBTvBranchName;

  @NonNull
  public final View view4;

  /**
   * Private, so every instance comes through bind, which calls it only after all five lookups
   * returned non-null views.
   */
  private RvpItemBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull AppCompatImageView iBIvEdit,
      @NonNull TextView iBTvBranchAddress, @NonNull TextView iBTvBranchName, @NonNull View view4) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.iBIvEdit = iBIvEdit;
    this.iBTvBranchAddress = iBTvBranchAddress;
    this.iBTvBranchName = iBTvBranchName;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvpItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvpItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // from it, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.rvp_item_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvpItemBranchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id at the first missing
    // view. For example, if i_b_iv_edit is absent, appCompatImageView7 was found, id equals
    // R.id.i_b_iv_edit, and the last three lookups never run.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.i_b_iv_edit;
      AppCompatImageView iBIvEdit = ViewBindings.findChildViewById(rootView, id);
      if (iBIvEdit == null) {
        break missingId;
      }

      id = R.id.i_b_tv_branch_address;
      TextView iBTvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (iBTvBranchAddress == null) {
        break missingId;
      }

      id = R.id.i_b_tv_branch_name;
      TextView iBTvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (iBTvBranchName == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view exception.
      return new RvpItemBranchBinding((ConstraintLayout) rootView, appCompatImageView7, iBIvEdit,
          iBTvBranchAddress, iBTvBranchName, view4);
    }
    // Turns the numeric ID into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
