/*
 * Binds item_flap_kap, a LinearLayout root holding a ConstraintLayout and a nested LinearLayout,
 * and gives callers typed fields for both. inflate creates the views and bind resolves each child
 * by ID. If either child is absent, bind fails with a NullPointerException that names its
 * resource.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemFlapKapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFlapKapBlueScreen;

  @NonNull
  public final LinearLayout llFlapKapBlackScreen;

  private ItemFlapKapBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFlapKapBlueScreen, @NonNull LinearLayout llFlapKapBlackScreen) {
    this.rootView = rootView;
    this.clFlapKapBlueScreen = clFlapKapBlueScreen;
    this.llFlapKapBlackScreen = llFlapKapBlackScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlapKapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlapKapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is inflated detached and added to
    // parent afterward only when requested. A true flag with a null parent therefore throws at
    // addView.
    View root = inflater.inflate(R.layout.item_flap_kap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlapKapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. After a break, id identifies exactly the view that
    // came back null, and no later ID is tried.
    missingId: {
      id = R.id.cl_flap_kap_blue_screen;
      ConstraintLayout clFlapKapBlueScreen = ViewBindings.findChildViewById(rootView, id);
      if (clFlapKapBlueScreen == null) {
        break missingId;
      }

      id = R.id.ll_flap_kap_black_screen;
      LinearLayout llFlapKapBlackScreen = ViewBindings.findChildViewById(rootView, id);
      if (llFlapKapBlackScreen == null) {
        break missingId;
      }

      return new ItemFlapKapBinding((LinearLayout) rootView, clFlapKapBlueScreen,
          llFlapKapBlackScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
