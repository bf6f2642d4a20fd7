/*
 * Binds the views of the fragment_rvp_map layout: a map fragment container, a search row with an
 * edit field, a card, labels for a location's name and address, a done button and its wrapper, a
 * toolbar, a guideline and a FrameLayout container, all under a FrameLayout root. The inflate
 * overloads build the layout and call bind. bind resolves the eleven child views by id in a fixed
 * order and constructs the binding only when every one is present. The first absent view ends
 * binding with a NullPointerException carrying that view's resource name. Every field is final and
 * assigned once, so a binding never changes which views it points to.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentRvpMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButtonView fMsBtnDone;

  /**
   * Guideline is a View subclass, so it is found by id like the other children even though it only
   * positions its siblings.
   */
  @NonNull
  public final Guideline fMsGuidelineMap;

  @NonNull
  public final CardView fMsIvMyLocation;

  @NonNull
  public final LinearLayout fMsLayoutSearch;

  @NonNull
  public final TextView fMsTvLocationAddress;

  @NonNull
  public final TextView fMsTvLocationName;

  @NonNull
  public final AppCompatEditText fRmsEdtSearch;

  @NonNull
  public final FrameLayout fRmsFragmentContainer;

  @NonNull
  public final LinearLayout fRmsLayoutBtnDone;

  @NonNull
  public final MaterialToolbar fRmsToolbar;

  /**
   * Set from the R.id.map lookup, the last of the eleven checks in bind.
   */
  @NonNull
  public final FragmentContainerView map;

  /**
   * Receives views already verified by bind; nothing here re-checks them for null.
   */
  private FragmentRvpMapBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButtonView fMsBtnDone, @NonNull Guideline fMsGuidelineMap,
      @NonNull CardView fMsIvMyLocation, @NonNull LinearLayout fMsLayoutSearch,
      @NonNull TextView fMsTvLocationAddress, @NonNull TextView fMsTvLocationName,
      @NonNull AppCompatEditText fRmsEdtSearch, @NonNull FrameLayout fRmsFragmentContainer,
      @NonNull LinearLayout fRmsLayoutBtnDone, @NonNull MaterialToolbar fRmsToolbar,
      @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.fMsBtnDone = fMsBtnDone;
    this.fMsGuidelineMap = fMsGuidelineMap;
    this.fMsIvMyLocation = fMsIvMyLocation;
    this.fMsLayoutSearch = fMsLayoutSearch;
    this.fMsTvLocationAddress = fMsTvLocationAddress;
    this.fMsTvLocationName = fMsTvLocationName;
    this.fRmsEdtSearch = fRmsEdtSearch;
    this.fRmsFragmentContainer = fRmsFragmentContainer;
    this.fRmsLayoutBtnDone = fRmsLayoutBtnDone;
    this.fRmsToolbar = fRmsToolbar;
    this.map = map;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRvpMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvpMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and adding the root is
    // handled below.
    View root = inflater.inflate(R.layout.fragment_rvp_map, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvpMapBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block, skipping the constructor, so only the
    // earliest missing view in this order is reported.
    missingId: {
      id = R.id.f_ms_btn_done;
      LoadingButtonView fMsBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (fMsBtnDone == null) {
        break missingId;
      }

      id = R.id.f_ms_guideline_map;
      Guideline fMsGuidelineMap = ViewBindings.findChildViewById(rootView, id);
      if (fMsGuidelineMap == null) {
        break missingId;
      }

      id = R.id.f_ms_iv_my_location;
      // The found view is assigned to a CardView variable, so a different view class under this id
      // fails with a ClassCastException rather than a missing-view error.
      CardView fMsIvMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fMsIvMyLocation == null) {
        break missingId;
      }

      id = R.id.f_ms_layout_search;
      LinearLayout fMsLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (fMsLayoutSearch == null) {
        break missingId;
      }

      id = R.id.f_ms_tv_location_address;
      TextView fMsTvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (fMsTvLocationAddress == null) {
        break missingId;
      }

      id = R.id.f_ms_tv_location_name;
      TextView fMsTvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (fMsTvLocationName == null) {
        break missingId;
      }

      id = R.id.f_rms_edt_search;
      AppCompatEditText fRmsEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (fRmsEdtSearch == null) {
        break missingId;
      }

      id = R.id.f_rms_fragment_container;
      FrameLayout fRmsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fRmsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.f_rms_layout_btn_done;
      LinearLayout fRmsLayoutBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (fRmsLayoutBtnDone == null) {
        break missingId;
      }

      id = R.id.f_rms_toolbar;
      MaterialToolbar fRmsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fRmsToolbar == null) {
        break missingId;
      }

      id = R.id.map;
      // Looked up last, so a missing map container is reported only when the ten views before it
      // were all found.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root that is not a FrameLayout
      // throws a ClassCastException here.
      return new FragmentRvpMapBinding((FrameLayout) rootView, fMsBtnDone, fMsGuidelineMap,
          fMsIvMyLocation, fMsLayoutSearch, fMsTvLocationAddress, fMsTvLocationName, fRmsEdtSearch,
          fRmsFragmentContainer, fRmsLayoutBtnDone, fRmsToolbar, map);
    }
    // id still holds the id whose lookup returned null, because the block above was left by a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
