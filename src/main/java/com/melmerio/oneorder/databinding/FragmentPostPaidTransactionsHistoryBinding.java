/*
 * Wraps the post-paid transactions history layout so a fragment reaches its back button, error
 * panel, pull-to-refresh container, transaction list and toolbar title through typed fields
 * instead of repeated lookups. Both inflate methods end in bind, and bind can also be given a root
 * that is already inflated. bind resolves every child by id and builds the object only when all
 * five are present. The error area is held as its own LayoutErrorBinding, and the root must be a
 * FrameLayout because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentPostPaidTransactionsHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fFIvBack;

  /**
   * Holds a nested binding rather than a plain view, so the error layout's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorBinding fWtLayoutError;

  @NonNull
  public final SwipeRefreshLayout fWtRlTransactions;

  @NonNull
  public final RecyclerView fWtRvTransactions;

  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentPostPaidTransactionsHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fFIvBack, @NonNull LayoutErrorBinding fWtLayoutError,
      @NonNull SwipeRefreshLayout fWtRlTransactions, @NonNull RecyclerView fWtRvTransactions,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.fFIvBack = fFIvBack;
    this.fWtLayoutError = fWtLayoutError;
    this.fWtRlTransactions = fWtRlTransactions;
    this.fWtRvTransactions = fWtRvTransactions;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostPaidTransactionsHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostPaidTransactionsHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // gets the right view. A non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_post_paid_transactions_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostPaidTransactionsHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each break leaves this block with id still set to the child that was not found, skipping the
    // return.
    missingId: {
      id = R.id.f_f_iv_back;
      AppCompatImageView fFIvBack = ViewBindings.findChildViewById(rootView, id);
      if (fFIvBack == null) {
        break missingId;
      }

      id = R.id.f_wt_layout_error;
      View fWtLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fWtLayoutError == null) {
        break missingId;
      }
      // The included error layout's root is bound on its own here, so its inner views come from
      // the nested binding.
      LayoutErrorBinding binding_fWtLayoutError = LayoutErrorBinding.bind(fWtLayoutError);

      id = R.id.f_wt_rl_transactions;
      SwipeRefreshLayout fWtRlTransactions = ViewBindings.findChildViewById(rootView, id);
      if (fWtRlTransactions == null) {
        break missingId;
      }

      id = R.id.f_wt_rv_transactions;
      RecyclerView fWtRvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (fWtRvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException.
      return new FragmentPostPaidTransactionsHistoryBinding((FrameLayout) rootView, fFIvBack,
          binding_fWtLayoutError, fWtRlTransactions, fWtRvTransactions, tvToolbarTitle);
    }
    // Turns the numeric id into its readable resource name, such as package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
