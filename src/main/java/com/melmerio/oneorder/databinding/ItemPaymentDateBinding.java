/*
 * Binds the item_payment_date layout, whose LinearLayout root holds one AppCompatTextView. inflate
 * builds the view and hands the root to bind. bind looks up the date view by ID and returns the
 * binding, or throws a NullPointerException naming the absent ID.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemPaymentDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView iSTvDate;

  private ItemPaymentDateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView iSTvDate) {
    this.rootView = rootView;
    this.iSTvDate = iSTvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned, then adds it manually
    // when asked.
    View root = inflater.inflate(R.layout.item_payment_date, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_s_tv_date;
      // A view of another class at this ID fails with ClassCastException, because the assignment
      // fixes the lookup's type.
      AppCompatTextView iSTvDate = ViewBindings.findChildViewById(rootView, id);
      if (iSTvDate == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ItemPaymentDateBinding((LinearLayout) rootView, iSTvDate);
    }
    // The exception message names the full resource ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
