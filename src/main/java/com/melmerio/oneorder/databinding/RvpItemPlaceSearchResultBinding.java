/*
 * Binds the rvp_item_place_search_result layout. inflate loads it and passes the root to bind,
 * which resolves one image view and two text views by ID. If any is missing, bind throws with the
 * resource name of the first one not found, and getRoot returns the ConstraintLayout root kept
 * privately.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class RvpItemPlaceSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final TextView iPsrTvAddress;

  @NonNull
  public final TextView iPsrTvPlaceName;

  private RvpItemPlaceSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull TextView iPsrTvAddress,
      @NonNull TextView iPsrTvPlaceName) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.iPsrTvAddress = iPsrTvAddress;
    this.iPsrTvPlaceName = iPsrTvPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvpItemPlaceSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvpItemPlaceSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is only used to derive layout params; the view is
    // added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.rvp_item_place_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvpItemPlaceSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and set id first, so on a break id names the missing view. For
    // example, if iPsrTvAddress is null, the place-name lookup never runs.
    missingId: {
      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.i_psr_tv_address;
      TextView iPsrTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (iPsrTvAddress == null) {
        break missingId;
      }

      id = R.id.i_psr_tv_place_name;
      TextView iPsrTvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (iPsrTvPlaceName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout to have a
      // ConstraintLayout at its top.
      return new RvpItemPlaceSearchResultBinding((ConstraintLayout) rootView, appCompatImageView8,
          iPsrTvAddress, iPsrTvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved name, so a missing i_psr_tv_address
    // reports that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
