/*
 * Binds R.layout.layout_empty_cart, a FrameLayout root holding one required AppCompatButton, to a
 * typed object. inflate builds the tree and hands it to bind, which either wraps the root and
 * button or throws a NullPointerException naming the missing id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutEmptyCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton fCBtnGoShopping;

  private LayoutEmptyCartBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fCBtnGoShopping) {
    this.rootView = rootView;
    this.fCBtnGoShopping = fCBtnGoShopping;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single required child, a miss here is the only route to the exception, so its
      // message always names f_c_btn_go_shopping.
      id = R.id.f_c_btn_go_shopping;
      AppCompatButton fCBtnGoShopping = ViewBindings.findChildViewById(rootView, id);
      if (fCBtnGoShopping == null) {
        break missingId;
      }

      // The cast requires the root element to be a FrameLayout.
      return new LayoutEmptyCartBinding((FrameLayout) rootView, fCBtnGoShopping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
