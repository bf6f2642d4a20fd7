/*
 * Wraps a banner with a LinearLayout root and two text views, giving callers typed access to both.
 * Inflating and binding both end in bind, which finds each text view by ID under the root. It
 * builds the binding only if both exist and otherwise throws, naming the missing ID.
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

public final class LayoutLeadTimeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView lLtbLearnMore;

  @NonNull
  public final AppCompatTextView lLtbTime;

  private LayoutLeadTimeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView lLtbLearnMore, @NonNull AppCompatTextView lLtbTime) {
    this.rootView = rootView;
    this.lLtbLearnMore = lLtbLearnMore;
    this.lLtbTime = lLtbTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeadTimeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeadTimeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attaching happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lead_time_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeadTimeBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so the throw after the block reports whichever view
      // was missing first. The time view is not checked when the learn-more view is absent.
      id = R.id.l_ltb_learn_more;
      AppCompatTextView lLtbLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (lLtbLearnMore == null) {
        break missingId;
      }

      id = R.id.l_ltb_time;
      AppCompatTextView lLtbTime = ViewBindings.findChildViewById(rootView, id);
      if (lLtbTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, but only after both
      // children were found.
      return new LayoutLeadTimeBannerBinding((LinearLayout) rootView, lLtbLearnMore, lLtbTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
