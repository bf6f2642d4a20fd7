/*
 * Binds the fragment_payment_methods layout. inflate creates the view tree, and bind finds five
 * children by id and turns the loading view into a LayoutLoadingBinding before the private
 * constructor stores them in final fields. Callers then use those fields, plus getRoot for the
 * FrameLayout at the top, to reach the views. A layout missing any of the five ids makes bind
 * throw instead of returning a partly filled object.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton fPmBtnSelect;

  /**
   * Typed as FrameLayout, so bind's lookup yields that type; a view with this id of another type
   * would fail the assignment with ClassCastException.
   */
  @NonNull
  public final FrameLayout fPmLayoutFragmentContainer;

  @NonNull
  public final LayoutLoadingBinding fPmLoading;

  @NonNull
  public final RecyclerView fPmRvPaymentMethods;

  /**
   * Kept as a plain View, so no particular widget type is required for this id.
   */
  @NonNull
  public final View fPmVBg;

  private FragmentPaymentMethodsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fPmBtnSelect, @NonNull FrameLayout fPmLayoutFragmentContainer,
      @NonNull LayoutLoadingBinding fPmLoading, @NonNull RecyclerView fPmRvPaymentMethods,
      @NonNull View fPmVBg) {
    this.rootView = rootView;
    this.fPmBtnSelect = fPmBtnSelect;
    this.fPmLayoutFragmentContainer = fPmLayoutFragmentContainer;
    this.fPmLoading = fPmLoading;
    this.fPmRvPaymentMethods = fPmRvPaymentMethods;
    this.fPmVBg = fPmVBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by the check below
    // instead.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.f_pm_btn_select;
      AppCompatButton fPmBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (fPmBtnSelect == null) {
        break missingId;
      }

      id = R.id.f_pm_layout_fragment_container;
      FrameLayout fPmLayoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fPmLayoutFragmentContainer == null) {
        break missingId;
      }

      id = R.id.f_pm_loading;
      View fPmLoading = ViewBindings.findChildViewById(rootView, id);
      if (fPmLoading == null) {
        break missingId;
      }
      // Only the nested binding is passed on; the raw View found above goes no further.
      LayoutLoadingBinding binding_fPmLoading = LayoutLoadingBinding.bind(fPmLoading);

      id = R.id.f_pm_rv_payment_methods;
      RecyclerView fPmRvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (fPmRvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.f_pm_v_bg;
      View fPmVBg = ViewBindings.findChildViewById(rootView, id);
      if (fPmVBg == null) {
        break missingId;
      }

      return new FragmentPaymentMethodsBinding((FrameLayout) rootView, fPmBtnSelect,
          fPmLayoutFragmentContainer, binding_fPmLoading, fPmRvPaymentMethods, fPmVBg);
    }
    // Reached only via break: if fPmBtnSelect is found but the container is missing, id is
    // R.id.f_pm_layout_fragment_container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
