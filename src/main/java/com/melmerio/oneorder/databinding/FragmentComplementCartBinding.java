/*
 * Maps the fragment_complement_cart layout to typed fields: a continue button, a RecyclerView of
 * sections, a Toolbar and an included loading layout wrapped in its own LayoutLoadingBinding. Both
 * inflate overloads end in bind, which resolves the four ids in order and stops at the first one
 * it cannot find, reporting it by resource name through a NullPointerException. The FrameLayout
 * root is held privately and returned by getRoot.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentComplementCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton fCycBtnContinue;

  @NonNull
  public final RecyclerView fCycRvSections;

  @NonNull
  public final Toolbar fCycToolbar;

  /**
   * Holds a nested binding for the included loading layout rather than the raw view.
   */
  @NonNull
  public final LayoutLoadingBinding fCycVLoading;

  private FragmentComplementCartBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fCycBtnContinue, @NonNull RecyclerView fCycRvSections,
      @NonNull Toolbar fCycToolbar, @NonNull LayoutLoadingBinding fCycVLoading) {
    this.rootView = rootView;
    this.fCycBtnContinue = fCycBtnContinue;
    this.fCycRvSections = fCycRvSections;
    this.fCycToolbar = fCycToolbar;
    this.fCycVLoading = fCycVLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplementCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplementCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complement_cart, parent, false);
    // A true attachToParent with a null parent would fail here, so callers that attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplementCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f_cyc_btn_continue;
      AppCompatButton fCycBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (fCycBtnContinue == null) {
        break missingId;
      }

      id = R.id.f_cyc_rv_sections;
      RecyclerView fCycRvSections = ViewBindings.findChildViewById(rootView, id);
      if (fCycRvSections == null) {
        break missingId;
      }

      id = R.id.f_cyc_toolbar;
      Toolbar fCycToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fCycToolbar == null) {
        break missingId;
      }

      // The include is first looked up as a plain View, so a missing include is reported under
      // this id before the nested bind runs.
      id = R.id.f_cyc_v_loading;
      View fCycVLoading = ViewBindings.findChildViewById(rootView, id);
      if (fCycVLoading == null) {
        break missingId;
      }
      // The nested bind does its own checks and may throw for ids inside the included layout, even
      // after all four outer lookups have succeeded.
      LayoutLoadingBinding binding_fCycVLoading = LayoutLoadingBinding.bind(fCycVLoading);

      // The root is cast to FrameLayout, which assumes that is the layout's root element.
      return new FragmentComplementCartBinding((FrameLayout) rootView, fCycBtnContinue,
          fCycRvSections, fCycToolbar, binding_fCycVLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
