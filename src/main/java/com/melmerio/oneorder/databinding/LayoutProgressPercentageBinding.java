/*
 * Wraps a LinearLayout holding an arrow image and a percentage text view, giving callers typed
 * references to both. Both inflate overloads end in bind, which finds the arrow and then the text
 * by ID under the root. It creates the binding only when both exist. A missing view ends the call
 * with a NullPointerException whose message carries that view's resource name.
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

public final class LayoutProgressPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView lPpIvProgressArrow;

  @NonNull
  public final TextView lPpTvProgressPercentage;

  private LayoutProgressPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView lPpIvProgressArrow,
      @NonNull TextView lPpTvProgressPercentage) {
    this.rootView = rootView;
    this.lPpIvProgressArrow = lPpIvProgressArrow;
    this.lPpTvProgressPercentage = lPpTvProgressPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is created without parent layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater; attaching happens through addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_progress_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressPercentageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup jumps past the constructor to the throw, with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.l_pp_iv_progress_arrow;
      AppCompatImageView lPpIvProgressArrow = ViewBindings.findChildViewById(rootView, id);
      if (lPpIvProgressArrow == null) {
        break missingId;
      }

      id = R.id.l_pp_tv_progress_percentage;
      TextView lPpTvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (lPpTvProgressPercentage == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root of another type gives ClassCastException
      // rather than the missing-ID message.
      return new LayoutProgressPercentageBinding((LinearLayout) rootView, lPpIvProgressArrow,
          lPpTvProgressPercentage);
    }
    // If both children are missing, the name reported is the arrow's, since the lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
