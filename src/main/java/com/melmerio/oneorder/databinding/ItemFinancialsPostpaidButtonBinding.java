/*
 * Binds item_financials_postpaid_button, a LinearLayout root that contains one AppCompatButton.
 * bind looks the button up by ID under the root. If it is absent, bind throws a
 * NullPointerException carrying the ID's resource name instead of returning a half-filled binding.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemFinancialsPostpaidButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton iFpbBtn;

  private ItemFinancialsPostpaidButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton iFpbBtn) {
    this.rootView = rootView;
    this.iFpbBtn = iFpbBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialsPostpaidButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialsPostpaidButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_financials_postpaid_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialsPostpaidButtonBinding bind(@NonNull View rootView) {
    int id;
    // Only the path where the button is found returns from inside the block. A break skips to the
    // error lines with id still set to the failed lookup.
    missingId: {
      id = R.id.i_fpb_btn;
      AppCompatButton iFpbBtn = ViewBindings.findChildViewById(rootView, id);
      if (iFpbBtn == null) {
        break missingId;
      }

      return new ItemFinancialsPostpaidButtonBinding((LinearLayout) rootView, iFpbBtn);
    }
    // getResourceName returns the package, type and entry name, so the message reads like "Missing
    // required view with ID: <package>:id/i_fpb_btn". It throws Resources.NotFoundException itself
    // if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
