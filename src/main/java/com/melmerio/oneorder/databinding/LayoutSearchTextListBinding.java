/*
 * Binds the layout_search_text_list layout, a FrameLayout root holding an included error layout
 * and a RecyclerView, to typed fields. inflate creates the tree and passes its root to bind. bind
 * checks each required child in a fixed order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutSearchTextListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as the nested LayoutErrorBinding built from the included view, not as the view itself.
   */
  @NonNull
  public final LayoutErrorBinding lStxtError;

  @NonNull
  public final RecyclerView lStxtRvList;

  private LayoutSearchTextListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutErrorBinding lStxtError, @NonNull RecyclerView lStxtRvList) {
    this.rootView = rootView;
    this.lStxtError = lStxtError;
    this.lStxtRvList = lStxtRvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is returned while still getting layout
    // params from parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_search_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTextListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.l_stxt_error;
      View lStxtError = ViewBindings.findChildViewById(rootView, id);
      if (lStxtError == null) {
        break missingId;
      }
      // The error view is wrapped before the list is looked up. id must be reassigned before each
      // lookup, so that after a break it still holds the id that failed: for example
      // R.id.l_stxt_rv_list if only the list is absent.
      LayoutErrorBinding binding_lStxtError = LayoutErrorBinding.bind(lStxtError);

      id = R.id.l_stxt_rv_list;
      RecyclerView lStxtRvList = ViewBindings.findChildViewById(rootView, id);
      if (lStxtRvList == null) {
        break missingId;
      }

      return new LayoutSearchTextListBinding((FrameLayout) rootView, binding_lStxtError, lStxtRvList
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
