/*
 * Gives typed access to the two TextViews of layout_tooltip, under a LinearLayout root. inflate
 * builds the root and hands it to bind. bind looks up the text view before the title view and
 * either returns a binding with both set or throws naming the first missing id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lTtTvText;

  @NonNull
  public final TextView lTtTvTitle;

  private LayoutTooltipBinding(@NonNull LinearLayout rootView, @NonNull TextView lTtTvText,
      @NonNull TextView lTtTvTitle) {
    this.rootView = rootView;
    this.lTtTvText = lTtTvText;
    this.lTtTvTitle = lTtTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the layout root, not parent, reaches bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.l_tt_tv_text;
      TextView lTtTvText = ViewBindings.findChildViewById(rootView, id);
      if (lTtTvText == null) {
        break missingId;
      }

      id = R.id.l_tt_tv_title;
      TextView lTtTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTtTvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutTooltipBinding((LinearLayout) rootView, lTtTvText, lTtTvTitle);
    }
    // If both children are absent, this names l_tt_tv_text, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
