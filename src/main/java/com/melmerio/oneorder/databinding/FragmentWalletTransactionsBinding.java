/*
 * Gives typed access to the views of the fragment_wallet_transactions layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * five required ids, one of which is an included error layout wrapped in a nested
 * LayoutErrorBinding. The remaining fields are the views themselves. A missing id stops bind with
 * a NullPointerException naming it, so no field of a returned instance is null.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentWalletTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fWtLayoutEmpty;

  /**
   * A nested binding for the included error layout; its inner views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final LayoutErrorBinding fWtLayoutError;

  /**
   * The SwipeRefreshLayout and the RecyclerView are found separately by id, so each is available
   * directly whatever the nesting between them in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout fWtRlTransactions;

  @NonNull
  public final RecyclerView fWtRvTransactions;

  @NonNull
  public final MaterialToolbar fWtToolbar;

  private FragmentWalletTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fWtLayoutEmpty, @NonNull LayoutErrorBinding fWtLayoutError,
      @NonNull SwipeRefreshLayout fWtRlTransactions, @NonNull RecyclerView fWtRvTransactions,
      @NonNull MaterialToolbar fWtToolbar) {
    this.rootView = rootView;
    this.fWtLayoutEmpty = fWtLayoutEmpty;
    this.fWtLayoutError = fWtLayoutError;
    this.fWtRlTransactions = fWtRlTransactions;
    this.fWtRvTransactions = fWtRvTransactions;
    this.fWtToolbar = fWtToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, is returned for bind; it is added to
    // parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_wallet_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTransactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in order, so with both f_wt_layout_error and f_wt_toolbar missing, only
    // f_wt_layout_error is reported.
    missingId: {
      id = R.id.f_wt_layout_empty;
      LinearLayout fWtLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fWtLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.f_wt_layout_error;
      View fWtLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fWtLayoutError == null) {
        break missingId;
      }
      // Called only once the view is known to exist, so the nested bind never gets null.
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

      id = R.id.f_wt_toolbar;
      MaterialToolbar fWtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fWtToolbar == null) {
        break missingId;
      }

      // Requires a FrameLayout root, or the cast throws ClassCastException.
      return new FragmentWalletTransactionsBinding((FrameLayout) rootView, fWtLayoutEmpty,
          binding_fWtLayoutError, fWtRlTransactions, fWtRvTransactions, fWtToolbar);
    }
    // id is the one whose lookup just failed; getResourceName turns it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
