/*
 * Gives typed access to the icon and text views of item_search_text. inflate builds the view tree,
 * optionally adds it to the parent, and hands the root to bind. bind resolves the two children by
 * ID in order and throws a NullPointerException naming the first one that is absent.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemSearchTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iStxtIvIcon;

  @NonNull
  public final TextView iStxtTvText;

  private ItemSearchTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iStxtIvIcon, @NonNull TextView iStxtTvText) {
    this.rootView = rootView;
    this.iStxtIvIcon = iStxtIvIcon;
    this.iStxtTvText = iStxtTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the separate addView attaches the view when
    // requested and fails if parent is null.
    View root = inflater.inflate(R.layout.item_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id left at the ID being searched, so the error below names
    // exactly that view. For example, if the icon is found but i_stxt_tv_text is not, the message
    // names i_stxt_tv_text.
    missingId: {
      id = R.id.i_stxt_iv_icon;
      // A view under this ID that is not an AppCompatImageView throws ClassCastException here
      // instead of reaching the missing-ID path.
      AppCompatImageView iStxtIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (iStxtIvIcon == null) {
        break missingId;
      }

      id = R.id.i_stxt_tv_text;
      TextView iStxtTvText = ViewBindings.findChildViewById(rootView, id);
      if (iStxtTvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSearchTextBinding((LinearLayout) rootView, iStxtIvIcon, iStxtTvText);
    }
    // getResourceName converts the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
