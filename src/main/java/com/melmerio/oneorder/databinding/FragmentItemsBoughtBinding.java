/*
 * Binds the items-bought fragment layout. inflate builds R.layout.fragment_items_bought, and bind
 * finds a RecyclerView, two TextViews (fIbTabNewItems and fIbTabRepeatedItems) and a
 * MaterialToolbar under the LinearLayout root. All four are direct widget lookups with no nested
 * bindings. The holder is built only once every lookup returns non-null; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentItemsBoughtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fIbRvItemsBought;

  /**
   * A plain TextView, like fIbTabRepeatedItems. This holder applies no selection state to either
   * of them.
   */
  @NonNull
  public final TextView fIbTabNewItems;

  @NonNull
  public final TextView fIbTabRepeatedItems;

  @NonNull
  public final MaterialToolbar fIbToolbar;

  /**
   * Two TextView parameters sit side by side, so swapping them at the call in bind would compile
   * but cross the two fields.
   */
  private FragmentItemsBoughtBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fIbRvItemsBought, @NonNull TextView fIbTabNewItems,
      @NonNull TextView fIbTabRepeatedItems, @NonNull MaterialToolbar fIbToolbar) {
    this.rootView = rootView;
    this.fIbRvItemsBought = fIbRvItemsBought;
    this.fIbTabNewItems = fIbTabNewItems;
    this.fIbTabRepeatedItems = fIbTabRepeatedItems;
    this.fIbToolbar = fIbToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemsBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemsBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_items_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemsBoughtBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checked first. If both the RecyclerView and the toolbar are absent, the message names
      // f_ib_rv_items_bought, because the first failed lookup ends the block.
      id = R.id.f_ib_rv_items_bought;
      RecyclerView fIbRvItemsBought = ViewBindings.findChildViewById(rootView, id);
      if (fIbRvItemsBought == null) {
        break missingId;
      }

      id = R.id.f_ib_tab_new_items;
      TextView fIbTabNewItems = ViewBindings.findChildViewById(rootView, id);
      if (fIbTabNewItems == null) {
        break missingId;
      }

      id = R.id.f_ib_tab_repeated_items;
      TextView fIbTabRepeatedItems = ViewBindings.findChildViewById(rootView, id);
      if (fIbTabRepeatedItems == null) {
        break missingId;
      }

      id = R.id.f_ib_toolbar;
      MaterialToolbar fIbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fIbToolbar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root, and runs only after
      // all four lookups pass.
      return new FragmentItemsBoughtBinding((LinearLayout) rootView, fIbRvItemsBought,
          fIbTabNewItems, fIbTabRepeatedItems, fIbToolbar);
    }
    // E.g. "com.melmerio.oneorder:id/f_ib_toolbar" when the toolbar is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
