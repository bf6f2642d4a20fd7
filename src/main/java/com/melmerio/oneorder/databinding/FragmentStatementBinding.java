/*
 * Gives typed references to the statement layout's views: a swipe-refresh list of transactions, an
 * empty-state layout, an export button, a toolbar and an included error layout. Both inflate
 * overloads inflate fragment_statement and hand its root to bind. bind looks up the six required
 * views in order and throws a NullPointerException naming the first missing id. The returned
 * binding keeps these references and the root in final fields.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melmerio.oneorder.R;

public final class FragmentStatementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding over the included error layout; the view found under f_c_layout_error is its root.
   */
  @NonNull
  public final LayoutErrorBinding fCLayoutError;

  @NonNull
  public final ExtendedFloatingActionButton fSFabExport;

  @NonNull
  public final MaterialToolbar fSToolbar;

  @NonNull
  public final LinearLayout fWtLayoutEmpty;

  @NonNull
  public final SwipeRefreshLayout fWtRlTransactions;

  @NonNull
  public final RecyclerView fWtRvTransactions;

  private FragmentStatementBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutErrorBinding fCLayoutError,
      @NonNull ExtendedFloatingActionButton fSFabExport, @NonNull MaterialToolbar fSToolbar,
      @NonNull LinearLayout fWtLayoutEmpty, @NonNull SwipeRefreshLayout fWtRlTransactions,
      @NonNull RecyclerView fWtRvTransactions) {
    this.rootView = rootView;
    this.fCLayoutError = fCLayoutError;
    this.fSFabExport = fSFabExport;
    this.fSToolbar = fSToolbar;
    this.fWtLayoutEmpty = fWtLayoutEmpty;
    this.fWtRlTransactions = fWtRlTransactions;
    this.fWtRvTransactions = fWtRvTransactions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does that only
    // on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the lookup that failed, which the message below is
    // built from.
    int id;
    missingId: {
      id = R.id.f_c_layout_error;
      View fCLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fCLayoutError == null) {
        break missingId;
      }
      // Wraps the included root right after it is found; its children are bound inside
      // LayoutErrorBinding.bind.
      LayoutErrorBinding binding_fCLayoutError = LayoutErrorBinding.bind(fCLayoutError);

      id = R.id.f_s_fab_export;
      ExtendedFloatingActionButton fSFabExport = ViewBindings.findChildViewById(rootView, id);
      if (fSFabExport == null) {
        break missingId;
      }

      id = R.id.f_s_toolbar;
      MaterialToolbar fSToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fSToolbar == null) {
        break missingId;
      }

      id = R.id.f_wt_layout_empty;
      LinearLayout fWtLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fWtLayoutEmpty == null) {
        break missingId;
      }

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

      // Reached only when all six views were found; rootView must be a FrameLayout for the cast.
      return new FragmentStatementBinding((FrameLayout) rootView, binding_fCLayoutError,
          fSFabExport, fSToolbar, fWtLayoutEmpty, fWtRlTransactions, fWtRvTransactions);
    }
    // Resolves the failed id to its full resource name, for example
    // "com.melmerio.oneorder:id/f_wt_rv_transactions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
