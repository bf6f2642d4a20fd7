/*
 * Gives typed access to the single title TextView of the item_order_title layout, whose root is a
 * FrameLayout. inflate creates the layout and hands its root to bind. bind finds the title view or
 * throws a NullPointerException naming the absent ID.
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

public final class ItemOrderTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView iOtTvTitle;

  private ItemOrderTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView iOtTvTitle) {
    this.rootView = rootView;
    this.iOtTvTitle = iOtTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, then adds the view itself when
    // asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored first so that the error path can name it if the lookup returns null.
      id = R.id.i_ot_tv_title;
      TextView iOtTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iOtTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemOrderTitleBinding((FrameLayout) rootView, iOtTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
