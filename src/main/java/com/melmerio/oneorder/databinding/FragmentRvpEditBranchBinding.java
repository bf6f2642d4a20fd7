/*
 * Holds typed references to the views of the fragment_rvp_edit_branch layout: a save button, five
 * text inputs, a FrameLayout container, a map fragment container, a toolbar and two text labels,
 * all under a FrameLayout root. Both inflate overloads create the layout and hand its root to
 * bind. bind looks up every child by id and builds an instance only once all of them are found. A
 * single missing view stops binding with a NullPointerException naming that view's resource, so
 * callers get either a fully populated object or none.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentRvpEditBranchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButtonView fRebBtnSave;

  @NonNull
  public final AppCompatEditText fRebEdtBranchName;

  @NonNull
  public final AppCompatEditText fRebEdtBuildingNumber;

  @NonNull
  public final AppCompatEditText fRebEdtContactNumber;

  @NonNull
  public final AppCompatEditText fRebEdtContactPersonName;

  @NonNull
  public final AppCompatEditText fRebEdtStreet;

  @NonNull
  public final FrameLayout fRebFragmentContainer;

  @NonNull
  public final FragmentContainerView fRebMapFragment;

  @NonNull
  public final MaterialToolbar fRebToolbar;

  @NonNull
  public final TextView fRebTvBranchAddress;

  @NonNull
  public final TextView fRebTvEditMap;

  /**
   * Takes views that bind has already checked for null; it only copies references and does no
   * lookups of its own.
   */
  private FragmentRvpEditBranchBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButtonView fRebBtnSave, @NonNull AppCompatEditText fRebEdtBranchName,
      @NonNull AppCompatEditText fRebEdtBuildingNumber,
      @NonNull AppCompatEditText fRebEdtContactNumber,
      @NonNull AppCompatEditText fRebEdtContactPersonName, @NonNull AppCompatEditText fRebEdtStreet,
      @NonNull FrameLayout fRebFragmentContainer, @NonNull FragmentContainerView fRebMapFragment,
      @NonNull MaterialToolbar fRebToolbar, @NonNull TextView fRebTvBranchAddress,
      @NonNull TextView fRebTvEditMap) {
    this.rootView = rootView;
    this.fRebBtnSave = fRebBtnSave;
    this.fRebEdtBranchName = fRebEdtBranchName;
    this.fRebEdtBuildingNumber = fRebEdtBuildingNumber;
    this.fRebEdtContactNumber = fRebEdtContactNumber;
    this.fRebEdtContactPersonName = fRebEdtContactPersonName;
    this.fRebEdtStreet = fRebEdtStreet;
    this.fRebFragmentContainer = fRebFragmentContainer;
    this.fRebMapFragment = fRebMapFragment;
    this.fRebToolbar = fRebToolbar;
    this.fRebTvBranchAddress = fRebTvBranchAddress;
    this.fRebTvEditMap = fRebTvEditMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRvpEditBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvpEditBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params, while the
    // adding is left to the next step.
    View root = inflater.inflate(R.layout.fragment_rvp_edit_branch, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvpEditBranchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup below breaks out of this block on the first null and skips the constructor, so
    // the views are checked in this order and only the first absent one is reported.
    missingId: {
      id = R.id.f_reb_btn_save;
      LoadingButtonView fRebBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (fRebBtnSave == null) {
        break missingId;
      }

      id = R.id.f_reb_edt_branch_name;
      AppCompatEditText fRebEdtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (fRebEdtBranchName == null) {
        break missingId;
      }

      id = R.id.f_reb_edt_building_number;
      AppCompatEditText fRebEdtBuildingNumber = ViewBindings.findChildViewById(rootView, id);
      if (fRebEdtBuildingNumber == null) {
        break missingId;
      }

      id = R.id.f_reb_edt_contact_number;
      AppCompatEditText fRebEdtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (fRebEdtContactNumber == null) {
        break missingId;
      }

      id = R.id.f_reb_edt_contact_person_name;
      AppCompatEditText fRebEdtContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (fRebEdtContactPersonName == null) {
        break missingId;
      }

      id = R.id.f_reb_edt_street;
      AppCompatEditText fRebEdtStreet = ViewBindings.findChildViewById(rootView, id);
      if (fRebEdtStreet == null) {
        break missingId;
      }

      id = R.id.f_reb_fragment_container;
      FrameLayout fRebFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fRebFragmentContainer == null) {
        break missingId;
      }

      id = R.id.f_reb_map_fragment;
      FragmentContainerView fRebMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (fRebMapFragment == null) {
        break missingId;
      }

      id = R.id.f_reb_toolbar;
      MaterialToolbar fRebToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fRebToolbar == null) {
        break missingId;
      }

      id = R.id.f_reb_tv_branch_address;
      TextView fRebTvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (fRebTvBranchAddress == null) {
        break missingId;
      }

      id = R.id.f_reb_tv_edit_map;
      TextView fRebTvEditMap = ViewBindings.findChildViewById(rootView, id);
      if (fRebTvEditMap == null) {
        break missingId;
      }

      // The cast is reached only after all eleven lookups succeed; a root that is not a
      // FrameLayout fails here with a ClassCastException instead of a missing-view error.
      return new FragmentRvpEditBranchBinding((FrameLayout) rootView, fRebBtnSave,
          fRebEdtBranchName, fRebEdtBuildingNumber, fRebEdtContactNumber, fRebEdtContactPersonName,
          fRebEdtStreet, fRebFragmentContainer, fRebMapFragment, fRebToolbar, fRebTvBranchAddress,
          fRebTvEditMap);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
