/*
 * Binds the item_some_items_are_no_longer_available layout, a LinearLayout root with one required
 * image view. inflate creates the tree and passes it to bind. bind looks the image up by id and
 * either returns a binding that holds both views or throws, naming the missing id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemSomeItemsAreNoLongerAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind and never null afterwards, because bind throws rather than storing a missing
   * view.
   */
  @NonNull
  public final AppCompatImageView iSianlaIvClose;

  private ItemSomeItemsAreNoLongerAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iSianlaIvClose) {
    this.rootView = rootView;
    this.iSianlaIvClose = iSianlaIvClose;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSomeItemsAreNoLongerAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSomeItemsAreNoLongerAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_some_items_are_no_longer_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSomeItemsAreNoLongerAvailableBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.i_sianla_iv_close;
      AppCompatImageView iSianlaIvClose = ViewBindings.findChildViewById(rootView, id);
      if (iSianlaIvClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSomeItemsAreNoLongerAvailableBinding((LinearLayout) rootView, iSianlaIvClose);
    }
    // There is only one lookup, so whenever this line runs, id is R.id.i_sianla_iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
