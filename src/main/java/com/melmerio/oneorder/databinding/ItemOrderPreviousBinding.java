/*
 * Gives typed access to the item_order_previous layout: a FrameLayout root with two
 * AppCompatButtons, a LinearLayout and three TextViews. Both inflate overloads delegate to bind.
 * bind looks up all six children in a fixed order before calling the private constructor, so every
 * public field is non-null once an instance exists. A missing id makes bind throw a
 * NullPointerException whose message carries that id's resource name.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemOrderPreviousBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, unlike the LinearLayout roots of the other order item
   * bindings. Both getRoot and the cast in bind use this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton iPoBtnReorder;

  @NonNull
  public final AppCompatButton iPoBtnViewInvoice;

  @NonNull
  public final LinearLayout iPoLayoutCancelled;

  @NonNull
  public final TextView iPoTvBranchName;

  @NonNull
  public final TextView iPoTvIdTotal;

  @NonNull
  public final TextView iPoTvOrderDate;

  private ItemOrderPreviousBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton iPoBtnReorder, @NonNull AppCompatButton iPoBtnViewInvoice,
      @NonNull LinearLayout iPoLayoutCancelled, @NonNull TextView iPoTvBranchName,
      @NonNull TextView iPoTvIdTotal, @NonNull TextView iPoTvOrderDate) {
    this.rootView = rootView;
    this.iPoBtnReorder = iPoBtnReorder;
    this.iPoBtnViewInvoice = iPoBtnViewInvoice;
    this.iPoLayoutCancelled = iPoLayoutCancelled;
    this.iPoTvBranchName = iPoTvBranchName;
    this.iPoTvIdTotal = iPoTvIdTotal;
    this.iPoTvOrderDate = iPoTvOrderDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater hands back the item root itself. When attachToParent
    // is true, the next lines add it to the parent.
    View root = inflater.inflate(R.layout.item_order_previous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPreviousBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Checks stop at the first missing id, so a layout missing several of these views reports
      // only the earliest in this order.
      id = R.id.i_po_btn_reorder;
      // The result is cast to AppCompatButton by assignment. A view with this id but of another
      // class throws ClassCastException instead of producing the missing-view message.
      AppCompatButton iPoBtnReorder = ViewBindings.findChildViewById(rootView, id);
      if (iPoBtnReorder == null) {
        break missingId;
      }

      id = R.id.i_po_btn_view_invoice;
      AppCompatButton iPoBtnViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (iPoBtnViewInvoice == null) {
        break missingId;
      }

      id = R.id.i_po_layout_cancelled;
      LinearLayout iPoLayoutCancelled = ViewBindings.findChildViewById(rootView, id);
      if (iPoLayoutCancelled == null) {
        break missingId;
      }

      id = R.id.i_po_tv_branch_name;
      TextView iPoTvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (iPoTvBranchName == null) {
        break missingId;
      }

      id = R.id.i_po_tv_id_total;
      TextView iPoTvIdTotal = ViewBindings.findChildViewById(rootView, id);
      if (iPoTvIdTotal == null) {
        break missingId;
      }

      id = R.id.i_po_tv_order_date;
      TextView iPoTvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (iPoTvOrderDate == null) {
        break missingId;
      }

      // Every lookup succeeded if control gets here. The cast still throws ClassCastException if
      // the layout's root element is not a FrameLayout.
      return new ItemOrderPreviousBinding((FrameLayout) rootView, iPoBtnReorder, iPoBtnViewInvoice,
          iPoLayoutCancelled, iPoTvBranchName, iPoTvIdTotal, iPoTvOrderDate);
    }
    // id holds the value set just before the failed lookup, because each break leaves the block
    // right after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
