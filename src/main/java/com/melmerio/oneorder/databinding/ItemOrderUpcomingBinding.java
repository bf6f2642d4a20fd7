/*
 * Binds the three text views of the item_order_upcoming layout, which sit under a FrameLayout
 * root. inflate produces the view tree and bind resolves each child by ID, in a fixed order. The
 * first absent view stops the lookups and is reported by name in a NullPointerException, so
 * callers either get all three views or none.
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

public final class ItemOrderUpcomingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView iUoTvBranchName;

  @NonNull
  public final TextView iUoTvIdTotal;

  @NonNull
  public final TextView iUoTvOrderDate;

  private ItemOrderUpcomingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView iUoTvBranchName, @NonNull TextView iUoTvIdTotal,
      @NonNull TextView iUoTvOrderDate) {
    this.rootView = rootView;
    this.iUoTvBranchName = iUoTvBranchName;
    this.iUoTvIdTotal = iUoTvIdTotal;
    this.iUoTvOrderDate = iUoTvOrderDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_order_upcoming, parent, false);
    // addView is called on parent, so a true attachToParent with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderUpcomingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block, skipping the constructor and leaving id set
    // to the failed ID.
    missingId: {
      id = R.id.i_uo_tv_branch_name;
      TextView iUoTvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (iUoTvBranchName == null) {
        break missingId;
      }

      // For example, if i_uo_tv_id_total is absent, branch name has already passed, this lookup
      // returns null, and the message reports i_uo_tv_id_total. Order date is never looked up.
      id = R.id.i_uo_tv_id_total;
      TextView iUoTvIdTotal = ViewBindings.findChildViewById(rootView, id);
      if (iUoTvIdTotal == null) {
        break missingId;
      }

      id = R.id.i_uo_tv_order_date;
      TextView iUoTvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (iUoTvOrderDate == null) {
        break missingId;
      }

      // Reached only if all three views were found. The root must be a FrameLayout for the cast to
      // succeed.
      return new ItemOrderUpcomingBinding((FrameLayout) rootView, iUoTvBranchName, iUoTvIdTotal,
          iUoTvOrderDate);
    }
    // Converts the numeric ID into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
