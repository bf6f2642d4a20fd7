/*
 * Binds item_flap_kap_billing, a LinearLayout root with a ConstraintLayout and a LinearLayout
 * inside it, so callers can reach both directly. bind checks the two IDs one after the other and
 * throws a NullPointerException naming the first one missing. It looks up the same two ID names as
 * ItemFlapKapBinding, but against a different layout resource.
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

public final class ItemFlapKapBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFlapKapBlueScreen;

  @NonNull
  public final LinearLayout llFlapKapBlackScreen;

  private ItemFlapKapBillingBinding(@NonNull LinearLayout rootView,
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
  public static ItemFlapKapBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlapKapBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flap_kap_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlapKapBillingBinding bind(@NonNull View rootView) {
    int id;
    // If the cl_flap_kap_blue_screen lookup fails, the second lookup is skipped and the message
    // names that ID. If only the second lookup fails, id has already moved on, and the message
    // names ll_flap_kap_black_screen.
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

      // Reaching this return means both lookups succeeded; only the cast of the root can still
      // fail.
      return new ItemFlapKapBillingBinding((LinearLayout) rootView, clFlapKapBlueScreen,
          llFlapKapBlackScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
