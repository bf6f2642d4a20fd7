/*
 * Wraps a layout whose LinearLayout root has no children looked up by id, so the binding holds
 * just the root. The inflate overloads create the root and pass it to bind, which only checks for
 * null and casts.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerio.oneorder.R;

public final class ItemReviewYourItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemReviewYourItemTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewYourItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewYourItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_your_item_text, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewYourItemTextBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case bind rejects itself; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemReviewYourItemTextBinding((LinearLayout) rootView);
  }
}
