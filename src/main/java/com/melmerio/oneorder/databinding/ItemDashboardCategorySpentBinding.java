/*
 * Binds a layout whose FrameLayout root holds a category image and two text views, and exposes all
 * three as final fields. Either inflate overload creates the tree and hands it to bind, or bind is
 * used on a view that already exists. bind resolves the children by id in order and either returns
 * a binding with every field set or throws naming the first missing id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemDashboardCategorySpentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iDbcsIvCategoryImage;

  @NonNull
  public final TextView iDbcsTvCategoryName;

  @NonNull
  public final TextView iDbcsTvCategorySpent;

  private ItemDashboardCategorySpentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iDbcsIvCategoryImage, @NonNull TextView iDbcsTvCategoryName,
      @NonNull TextView iDbcsTvCategorySpent) {
    this.rootView = rootView;
    this.iDbcsIvCategoryImage = iDbcsIvCategoryImage;
    this.iDbcsTvCategoryName = iDbcsTvCategoryName;
    this.iDbcsTvCategorySpent = iDbcsTvCategorySpent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardCategorySpentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardCategorySpentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_dashboard_category_spent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardCategorySpentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.i_dbcs_iv_category_image;
      // The image is checked first, so if more than one child is missing, the error names this id.
      AppCompatImageView iDbcsIvCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (iDbcsIvCategoryImage == null) {
        break missingId;
      }

      id = R.id.i_dbcs_tv_category_name;
      TextView iDbcsTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (iDbcsTvCategoryName == null) {
        break missingId;
      }

      id = R.id.i_dbcs_tv_category_spent;
      // The third and last required child; reaching the return means all three were found.
      TextView iDbcsTvCategorySpent = ViewBindings.findChildViewById(rootView, id);
      if (iDbcsTvCategorySpent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after all
      // children were found.
      return new ItemDashboardCategorySpentBinding((FrameLayout) rootView, iDbcsIvCategoryImage,
          iDbcsTvCategoryName, iDbcsTvCategorySpent);
    }
    // getResourceName converts the failed int id into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
