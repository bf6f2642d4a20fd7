/*
 * Typed holder for the fragment_onboarding layout. Its FrameLayout root holds back and skip
 * controls, a LoadingButtonView, three included layouts for error, loading and steps, and a
 * FragmentContainerView. bind looks up the children by id in a fixed order. Each included layout
 * is found as a plain View and wrapped at once by its own binding's bind. Any missing child,
 * including an included layout's root, ends the search and throws a NullPointerException naming
 * that id. The holder keeps the nested bindings, so callers reach inner views through them.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fOIvBack;

  @NonNull
  public final AppCompatTextView fOTvSkip;

  @NonNull
  public final LoadingButtonView fObBtnNext;

  /**
   * Binding of the included error layout, built from the view found under f_ob_layout_error.
   */
  @NonNull
  public final LayoutErrorBinding fObLayoutError;

  @NonNull
  public final LayoutLoadingBinding fObLayoutLoading;

  @NonNull
  public final LayoutOnboardingStepsBinding fObLlSteps;

  /**
   * Container view for a fragment, found by id like any other child; nothing here manages the
   * fragment inside it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fOIvBack, @NonNull AppCompatTextView fOTvSkip,
      @NonNull LoadingButtonView fObBtnNext, @NonNull LayoutErrorBinding fObLayoutError,
      @NonNull LayoutLoadingBinding fObLayoutLoading, @NonNull LayoutOnboardingStepsBinding fObLlSteps,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.fOIvBack = fOIvBack;
    this.fOTvSkip = fOTvSkip;
    this.fObBtnNext = fObBtnNext;
    this.fObLayoutError = fObLayoutError;
    this.fObLayoutLoading = fObLayoutLoading;
    this.fObLlSteps = fObLlSteps;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root and not the parent is what gets bound.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.f_o_iv_back;
      AppCompatImageView fOIvBack = ViewBindings.findChildViewById(rootView, id);
      if (fOIvBack == null) {
        break missingId;
      }

      id = R.id.f_o_tv_skip;
      AppCompatTextView fOTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (fOTvSkip == null) {
        break missingId;
      }

      id = R.id.f_ob_btn_next;
      LoadingButtonView fObBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (fObBtnNext == null) {
        break missingId;
      }

      id = R.id.f_ob_layout_error;
      // The lookup yields a plain View, which is then wrapped in the included layout's binding.
      View fObLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fObLayoutError == null) {
        break missingId;
      }
      // The wrap happens as soon as the view is found, so this nested bind runs before the later
      // ids are checked.
      LayoutErrorBinding binding_fObLayoutError = LayoutErrorBinding.bind(fObLayoutError);

      id = R.id.f_ob_layout_loading;
      View fObLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fObLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fObLayoutLoading = LayoutLoadingBinding.bind(fObLayoutLoading);

      id = R.id.f_ob_ll_steps;
      View fObLlSteps = ViewBindings.findChildViewById(rootView, id);
      if (fObLlSteps == null) {
        break missingId;
      }
      LayoutOnboardingStepsBinding binding_fObLlSteps = LayoutOnboardingStepsBinding.bind(fObLlSteps);

      id = R.id.nav_host_fragment;
      // Last lookup; passing this check means all seven children were found.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((FrameLayout) rootView, fOIvBack, fOTvSkip, fObBtnNext,
          binding_fObLayoutError, binding_fObLayoutLoading, binding_fObLlSteps, navHostFragment);
    }
    // id still holds the lookup that failed, so its resource name tells which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
