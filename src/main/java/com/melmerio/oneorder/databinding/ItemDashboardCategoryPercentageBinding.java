/*
 * Binds a LinearLayout-rooted layout holding a category container, a nested progress-percentage
 * layout, a text view, a plain view and a NumberProgressBar2. The nested layout is exposed as its
 * own LayoutProgressPercentageBinding rather than a raw view. The inflate overloads create the
 * tree and call bind, which resolves five children by id in a fixed order and throws on the first
 * that is absent. The nested binding is built in the middle of this sequence, before the remaining
 * lookups.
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
import com.melmerio.oneorder.ui.components.NumberProgressBar2;

public final class ItemDashboardCategoryPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iDbcLayoutCategoryContainer;

  /**
   * Holds a binding for the nested layout, so its views are reached through this object.
   */
  @NonNull
  public final LayoutProgressPercentageBinding iDbcLayoutProgressPercentage;

  @NonNull
  public final TextView iDbcTvCategoryName;

  @NonNull
  public final View iDbcVBottomRound;

  @NonNull
  public final NumberProgressBar2 iDbcVProgress;

  private ItemDashboardCategoryPercentageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iDbcLayoutCategoryContainer,
      @NonNull LayoutProgressPercentageBinding iDbcLayoutProgressPercentage,
      @NonNull TextView iDbcTvCategoryName, @NonNull View iDbcVBottomRound,
      @NonNull NumberProgressBar2 iDbcVProgress) {
    this.rootView = rootView;
    this.iDbcLayoutCategoryContainer = iDbcLayoutCategoryContainer;
    this.iDbcLayoutProgressPercentage = iDbcLayoutProgressPercentage;
    this.iDbcTvCategoryName = iDbcTvCategoryName;
    this.iDbcVBottomRound = iDbcVBottomRound;
    this.iDbcVProgress = iDbcVProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardCategoryPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardCategoryPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; a true attachToParent adds it below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_category_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardCategoryPercentageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.i_dbc_layout_category_container;
      // The container is checked first, so it is the id named when several children are missing.
      LinearLayout iDbcLayoutCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (iDbcLayoutCategoryContainer == null) {
        break missingId;
      }

      id = R.id.i_dbc_layout_progress_percentage;
      // Found as a plain View; only after the null check is it wrapped into the nested binding.
      View iDbcLayoutProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (iDbcLayoutProgressPercentage == null) {
        break missingId;
      }
      // Runs before the remaining three lookups, so anything this bind throws surfaces before
      // those ids are checked.
      LayoutProgressPercentageBinding binding_iDbcLayoutProgressPercentage = LayoutProgressPercentageBinding.bind(iDbcLayoutProgressPercentage);

      id = R.id.i_dbc_tv_category_name;
      TextView iDbcTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (iDbcTvCategoryName == null) {
        break missingId;
      }

      id = R.id.i_dbc_v_bottom_round;
      View iDbcVBottomRound = ViewBindings.findChildViewById(rootView, id);
      if (iDbcVBottomRound == null) {
        break missingId;
      }

      id = R.id.i_dbc_v_progress;
      // The custom progress bar is the last required child; the lookup's generic return type casts
      // it to NumberProgressBar2.
      NumberProgressBar2 iDbcVProgress = ViewBindings.findChildViewById(rootView, id);
      if (iDbcVProgress == null) {
        break missingId;
      }

      // The nested binding object, not the raw view found by id, is stored in the field; the root
      // cast can still throw ClassCastException.
      return new ItemDashboardCategoryPercentageBinding((LinearLayout) rootView,
          iDbcLayoutCategoryContainer, binding_iDbcLayoutProgressPercentage, iDbcTvCategoryName,
          iDbcVBottomRound, iDbcVProgress);
    }
    // The id of the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
