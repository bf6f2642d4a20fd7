/*
 * Wraps the fragment_wheel_selector layout in typed fields: a FrameLayout root, a button and a
 * NumberPicker. Both inflate overloads end in bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentWheelSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton fWsBtnSelect;

  @NonNull
  public final FrameLayout fWsLayoutContainer;

  @NonNull
  public final NumberPicker fWsNsNumbers;

  private FragmentWheelSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fWsBtnSelect, @NonNull FrameLayout fWsLayoutContainer,
      @NonNull NumberPicker fWsNsNumbers) {
    this.rootView = rootView;
    this.fWsBtnSelect = fWsBtnSelect;
    this.fWsLayoutContainer = fWsLayoutContainer;
    this.fWsNsNumbers = fWsNsNumbers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the layout's own root and
    // never the parent; attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_wheel_selector, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block leaves the missing view's id for
    // the message below.
    missingId: {
      id = R.id.f_ws_btn_select;
      AppCompatButton fWsBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (fWsBtnSelect == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for. A root that is
      // not a FrameLayout throws ClassCastException.
      FrameLayout fWsLayoutContainer = (FrameLayout) rootView;

      id = R.id.f_ws_ns_numbers;
      NumberPicker fWsNsNumbers = ViewBindings.findChildViewById(rootView, id);
      if (fWsNsNumbers == null) {
        break missingId;
      }

      return new FragmentWheelSelectorBinding((FrameLayout) rootView, fWsBtnSelect,
          fWsLayoutContainer, fWsNsNumbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
