/*
 * Binds the layout_status_cell layout, whose LinearLayout root is itself the status container, to
 * a refresh icon, a progress bar and a status text. inflate creates the tree and passes its root
 * to bind. bind looks up the three child views, reports the first absent one by id, and otherwise
 * builds the binding.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutStatusCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fWscIvRefresh;

  /**
   * fWscLlStatus and the private rootView hold the same LinearLayout object, so a change made
   * through one, such as visibility, shows through the other.
   */
  @NonNull
  public final LinearLayout fWscLlStatus;

  @NonNull
  public final ProgressBar fWscPbLoading;

  @NonNull
  public final TextView fWscTvStatus;

  private LayoutStatusCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fWscIvRefresh, @NonNull LinearLayout fWscLlStatus,
      @NonNull ProgressBar fWscPbLoading, @NonNull TextView fWscTvStatus) {
    this.rootView = rootView;
    this.fWscIvRefresh = fWscIvRefresh;
    this.fWscLlStatus = fWscLlStatus;
    this.fWscPbLoading = fWscPbLoading;
    this.fWscTvStatus = fWscTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is returned with layout params from
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_status_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusCellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.f_wsc_iv_refresh;
      AppCompatImageView fWscIvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fWscIvRefresh == null) {
        break missingId;
      }

      // The status container is the root view itself.
      LinearLayout fWscLlStatus = (LinearLayout) rootView;

      id = R.id.f_wsc_pb_loading;
      ProgressBar fWscPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fWscPbLoading == null) {
        break missingId;
      }

      id = R.id.f_wsc_tv_status;
      TextView fWscTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (fWscTvStatus == null) {
        break missingId;
      }

      // The root is cast twice, once for fWscLlStatus and once for rootView, and both give the
      // same object. findChildViewById searches only below the root, so the root's own id is never
      // looked up. A root that is not a LinearLayout therefore fails with ClassCastException, not
      // with the missing-id error.
      return new LayoutStatusCellBinding((LinearLayout) rootView, fWscIvRefresh, fWscLlStatus,
          fWscPbLoading, fWscTvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
