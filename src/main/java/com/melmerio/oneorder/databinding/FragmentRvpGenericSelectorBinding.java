/*
 * Binds the fragment_rvp_generic_selector layout: a title, a height-limited recycler view of
 * selections, an apply button, a divider view and an included loading layout, with the FrameLayout
 * root itself serving as the layout container. inflate creates the layout and passes its root to
 * bind. bind finds each child in turn and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.utils.view.MaxHeightRecyclerView;

public final class FragmentRvpGenericSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as the private rootView, because bind assigns it from the root
   * rather than by lookup.
   */
  @NonNull
  public final FrameLayout fGSLayoutContainer;

  @NonNull
  public final AppCompatButton fRgsBtnApply;

  @NonNull
  public final MaxHeightRecyclerView fRgsRvSelections;

  @NonNull
  public final TextView fRgsTvTitle;

  /**
   * Holds the included loading layout wrapped in its own binding rather than as a plain view.
   */
  @NonNull
  public final LayoutLoadingBinding fRgsVLoading;

  @NonNull
  public final View fRgsVTopLine;

  private FragmentRvpGenericSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fGSLayoutContainer, @NonNull AppCompatButton fRgsBtnApply,
      @NonNull MaxHeightRecyclerView fRgsRvSelections, @NonNull TextView fRgsTvTitle,
      @NonNull LayoutLoadingBinding fRgsVLoading, @NonNull View fRgsVTopLine) {
    this.rootView = rootView;
    this.fGSLayoutContainer = fGSLayoutContainer;
    this.fRgsBtnApply = fRgsBtnApply;
    this.fRgsRvSelections = fRgsRvSelections;
    this.fRgsTvTitle = fRgsTvTitle;
    this.fRgsVLoading = fRgsVLoading;
    this.fRgsVTopLine = fRgsVTopLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRvpGenericSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvpGenericSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rvp_generic_selector, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvpGenericSelectorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws a
      // ClassCastException ahead of any missing-view error.
      FrameLayout fGSLayoutContainer = (FrameLayout) rootView;

      id = R.id.f_rgs_btn_apply;
      AppCompatButton fRgsBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (fRgsBtnApply == null) {
        break missingId;
      }

      id = R.id.f_rgs_rv_selections;
      MaxHeightRecyclerView fRgsRvSelections = ViewBindings.findChildViewById(rootView, id);
      if (fRgsRvSelections == null) {
        break missingId;
      }

      id = R.id.f_rgs_tv_title;
      TextView fRgsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fRgsTvTitle == null) {
        break missingId;
      }

      id = R.id.f_rgs_v_loading;
      View fRgsVLoading = ViewBindings.findChildViewById(rootView, id);
      if (fRgsVLoading == null) {
        break missingId;
      }
      // Runs only after the include's root view is found, and wraps it so callers reach the
      // loading layout's children through fRgsVLoading.
      LayoutLoadingBinding binding_fRgsVLoading = LayoutLoadingBinding.bind(fRgsVLoading);

      id = R.id.f_rgs_v_top_line;
      View fRgsVTopLine = ViewBindings.findChildViewById(rootView, id);
      if (fRgsVTopLine == null) {
        break missingId;
      }

      return new FragmentRvpGenericSelectorBinding((FrameLayout) rootView, fGSLayoutContainer,
          fRgsBtnApply, fRgsRvSelections, fRgsTvTitle, binding_fRgsVLoading, fRgsVTopLine);
    }
    // Reached only through a break, so id names the child that was absent when the message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
