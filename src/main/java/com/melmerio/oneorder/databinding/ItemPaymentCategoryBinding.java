/*
 * Binds the item_payment_category layout, whose FrameLayout root holds one TextView. inflate
 * builds the view and passes its root to bind, which either finds the text view or throws a
 * NullPointerException naming the absent ID.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemPaymentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView iPcTvPaymentCategory;

  private ItemPaymentCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView iPcTvPaymentCategory) {
    this.rootView = rootView;
    this.iPcTvPaymentCategory = iPcTvPaymentCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root. parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.item_payment_category, parent, false);
    // addView is called on parent, so parent cannot be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first lets the error path report this exact ID.
      id = R.id.i_pc_tv_payment_category;
      TextView iPcTvPaymentCategory = ViewBindings.findChildViewById(rootView, id);
      if (iPcTvPaymentCategory == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemPaymentCategoryBinding((FrameLayout) rootView, iPcTvPaymentCategory);
    }
    // getResourceName gives the readable ID name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
