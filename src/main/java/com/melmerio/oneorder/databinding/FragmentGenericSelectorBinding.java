/*
 * Binds the generic selector fragment layout. inflate builds the view tree from
 * R.layout.fragment_generic_selector and hands it to bind. bind resolves a selection RecyclerView,
 * apply and cancel buttons and a buttons LinearLayout, and stores them with the root in one
 * immutable holder. The constructor is private, so callers must go through inflate or bind, which
 * either returns a holder with every field set or throws.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentGenericSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fGSLayoutContainer;

  @NonNull
  public final RecyclerView fGSRvSelection;

  @NonNull
  public final AppCompatButton fGsBtnApply;

  @NonNull
  public final AppCompatButton fGsBtnCancel;

  @NonNull
  public final LinearLayout fGsLayoutButtons;

  /**
   * Private, so instances only come from bind, which calls this only after each looked-up view has
   * been found non-null.
   */
  private FragmentGenericSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fGSLayoutContainer, @NonNull RecyclerView fGSRvSelection,
      @NonNull AppCompatButton fGsBtnApply, @NonNull AppCompatButton fGsBtnCancel,
      @NonNull LinearLayout fGsLayoutButtons) {
    this.rootView = rootView;
    this.fGSLayoutContainer = fGSLayoutContainer;
    this.fGSRvSelection = fGSRvSelection;
    this.fGsBtnApply = fGsBtnApply;
    this.fGsBtnCancel = fGsBtnCancel;
    this.fGsLayoutButtons = fGsLayoutButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the inflated root
    // rather than parent, and that root is what bind receives. parent still supplies layout
    // params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_generic_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with a ClassCastException, before any child
      // lookup runs.
      FrameLayout fGSLayoutContainer = (FrameLayout) rootView;

      id = R.id.fGSRvSelection;
      RecyclerView fGSRvSelection = ViewBindings.findChildViewById(rootView, id);
      if (fGSRvSelection == null) {
        break missingId;
      }

      id = R.id.f_gs_btn_apply;
      AppCompatButton fGsBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (fGsBtnApply == null) {
        break missingId;
      }

      id = R.id.f_gs_btn_cancel;
      AppCompatButton fGsBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (fGsBtnCancel == null) {
        break missingId;
      }

      id = R.id.f_gs_layout_buttons;
      LinearLayout fGsLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (fGsLayoutButtons == null) {
        break missingId;
      }

      return new FragmentGenericSelectorBinding((FrameLayout) rootView, fGSLayoutContainer,
          fGSRvSelection, fGsBtnApply, fGsBtnCancel, fGsLayoutButtons);
    }
    // Names the last id assigned, e.g. "com.melmerio.oneorder:id/f_gs_btn_cancel" when the cancel
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
