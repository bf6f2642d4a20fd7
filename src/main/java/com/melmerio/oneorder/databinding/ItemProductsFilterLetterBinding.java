/*
 * Binds a list row whose LinearLayout root contains one AppCompatTextView, found by id once in
 * bind and kept as a public field. Either inflate overload inflates the row without attaching it,
 * adds it to parent only when asked, and returns bind's result.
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

public final class ItemProductsFilterLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView iPfbblTvBrandLetter;

  private ItemProductsFilterLetterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView iPfbblTvBrandLetter) {
    this.rootView = rootView;
    this.iPfbblTvBrandLetter = iPfbblTvBrandLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsFilterLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsFilterLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView call below, so the view returned and bound is the
    // row's root rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_products_filter_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsFilterLetterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_pfbbl_tv_brand_letter;
      AppCompatTextView iPfbblTvBrandLetter = ViewBindings.findChildViewById(rootView, id);
      if (iPfbblTvBrandLetter == null) {
        break missingId;
      }

      // The cast succeeds only if the row's top view is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemProductsFilterLetterBinding((LinearLayout) rootView, iPfbblTvBrandLetter);
    }
    // With a single lookup, this message always names i_pfbbl_tv_brand_letter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
