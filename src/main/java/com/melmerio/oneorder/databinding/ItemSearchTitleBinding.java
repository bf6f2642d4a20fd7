/*
 * Exposes the single title TextView of item_search_title, whose root is a FrameLayout. bind looks
 * the title up by ID and, if it is absent, throws a NullPointerException carrying the ID's
 * resource name. Both inflate overloads end in bind.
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

public final class ItemSearchTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView iStTvTitle;

  private ItemSearchTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView iStTvTitle) {
    this.rootView = rootView;
    this.iStTvTitle = iStTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching to it is a separate addView, done only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the labeled block still routes a failure to the shared message below,
    // with id set to R.id.i_st_tv_title.
    missingId: {
      id = R.id.i_st_tv_title;
      TextView iStTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iStTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemSearchTitleBinding((FrameLayout) rootView, iStTvTitle);
    }
    // getResourceName resolves the missing integer ID to its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
