/*
 * Wraps the item_dashboard_purchasing_analyisis layout so callers can reach its views through
 * typed fields. The inflate overloads create the view tree from that resource and delegate to
 * bind. bind finds two LinearLayouts and three TextViews below the FrameLayout root and stores
 * them in final fields. If any of the five is missing, bind throws instead of returning a partial
 * object. Instances come only from bind through the private constructor, so all fields are
 * non-null.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemDashboardPurchasingAnalyisisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout iDbtoLayoutCompletedOrders;

  @NonNull
  public final LinearLayout iDbtoLayoutSpindings;

  @NonNull
  public final TextView iDbtoTvSpendingsCurrency;

  @NonNull
  public final TextView iDbtoTvTotalOrders;

  @NonNull
  public final TextView iDbtoTvTotalSpendings;

  private ItemDashboardPurchasingAnalyisisBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout iDbtoLayoutCompletedOrders,
      @NonNull LinearLayout iDbtoLayoutSpindings, @NonNull TextView iDbtoTvSpendingsCurrency,
      @NonNull TextView iDbtoTvTotalOrders, @NonNull TextView iDbtoTvTotalSpendings) {
    this.rootView = rootView;
    this.iDbtoLayoutCompletedOrders = iDbtoLayoutCompletedOrders;
    this.iDbtoLayoutSpindings = iDbtoLayoutSpindings;
    this.iDbtoTvSpendingsCurrency = iDbtoTvSpendingsCurrency;
    this.iDbtoTvTotalOrders = iDbtoTvTotalOrders;
    this.iDbtoTvTotalSpendings = iDbtoTvTotalSpendings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardPurchasingAnalyisisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardPurchasingAnalyisisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns this layout's root, which bind casts to
    // FrameLayout, instead of the parent. Attaching is then done by addView. That call throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_dashboard_purchasing_analyisis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardPurchasingAnalyisisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the five searches. If i_dbto_tv_total_orders is missing, for
    // instance, the first three views found are discarded, i_dbto_tv_total_spendings is never
    // searched, and id still names the total-orders view after the break.
    missingId: {
      id = R.id.i_dbto_layout_completed_orders;
      LinearLayout iDbtoLayoutCompletedOrders = ViewBindings.findChildViewById(rootView, id);
      if (iDbtoLayoutCompletedOrders == null) {
        break missingId;
      }

      id = R.id.i_dbto_layout_spindings;
      LinearLayout iDbtoLayoutSpindings = ViewBindings.findChildViewById(rootView, id);
      if (iDbtoLayoutSpindings == null) {
        break missingId;
      }

      id = R.id.i_dbto_tv_spendings_currency;
      TextView iDbtoTvSpendingsCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iDbtoTvSpendingsCurrency == null) {
        break missingId;
      }

      id = R.id.i_dbto_tv_total_orders;
      TextView iDbtoTvTotalOrders = ViewBindings.findChildViewById(rootView, id);
      if (iDbtoTvTotalOrders == null) {
        break missingId;
      }

      id = R.id.i_dbto_tv_total_spendings;
      TextView iDbtoTvTotalSpendings = ViewBindings.findChildViewById(rootView, id);
      if (iDbtoTvTotalSpendings == null) {
        break missingId;
      }

      // All five lookups succeeded by this point. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ItemDashboardPurchasingAnalyisisBinding((FrameLayout) rootView,
          iDbtoLayoutCompletedOrders, iDbtoLayoutSpindings, iDbtoTvSpendingsCurrency,
          iDbtoTvTotalOrders, iDbtoTvTotalSpendings);
    }
    // Reached only through a break. getResourceName gives package:id/entry text, so the exception
    // names the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
