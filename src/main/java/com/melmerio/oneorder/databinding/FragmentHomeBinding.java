/*
 * Binds the home fragment layout. inflate builds R.layout.fragment_home and passes the tree to
 * bind, which finds a bottom navigation view, a fragment container and two included sub-layouts,
 * then packs them with the FrameLayout root into one holder. The cart and loading includes are
 * looked up as plain views and wrapped by their own binding types' bind, so the holder exposes
 * nested bindings for them. The lookups run in a fixed order and stop at the first absent view.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmerio.oneorder.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView fHBottomNavView;

  @NonNull
  public final FrameLayout fHFragmentContainer;

  /**
   * Wraps the included layout found under f_h_layout_cart in a nested binding rather than holding
   * the view directly. fHLayoutLoading works the same way.
   */
  @NonNull
  public final LayoutFloatingButtonBinding fHLayoutCart;

  @NonNull
  public final LayoutLoadingBinding fHLayoutLoading;

  /**
   * Private; only bind calls it, once all four lookups have passed.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView fHBottomNavView,
      @NonNull FrameLayout fHFragmentContainer,
      @NonNull LayoutFloatingButtonBinding fHLayoutCart,
      @NonNull LayoutLoadingBinding fHLayoutLoading) {
    this.rootView = rootView;
    this.fHBottomNavView = fHBottomNavView;
    this.fHFragmentContainer = fHFragmentContainer;
    this.fHLayoutCart = fHLayoutCart;
    this.fHLayoutLoading = fHLayoutLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand if asked, so bind always receives the
    // inflated root and never parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.f_h_bottom_nav_view;
      BottomNavigationView fHBottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (fHBottomNavView == null) {
        break missingId;
      }

      id = R.id.f_h_fragment_container;
      FrameLayout fHFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fHFragmentContainer == null) {
        break missingId;
      }

      id = R.id.f_h_layout_cart;
      View fHLayoutCart = ViewBindings.findChildViewById(rootView, id);
      if (fHLayoutCart == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never gets null. This method catches
      // nothing, so any exception thrown inside the nested bind propagates to the caller.
      LayoutFloatingButtonBinding binding_fHLayoutCart = LayoutFloatingButtonBinding.bind(fHLayoutCart);

      id = R.id.f_h_layout_loading;
      View fHLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fHLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fHLayoutLoading = LayoutLoadingBinding.bind(fHLayoutLoading);

      // The FrameLayout cast is not checked beforehand and runs only after every lookup succeeds.
      // A root of another type throws ClassCastException here.
      return new FragmentHomeBinding((FrameLayout) rootView, fHBottomNavView, fHFragmentContainer,
          binding_fHLayoutCart, binding_fHLayoutLoading);
    }
    // id still holds the constant of the lookup that failed. For example, when only the loading
    // include is absent, id is R.id.f_h_layout_loading and the message ends in
    // id/f_h_layout_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
