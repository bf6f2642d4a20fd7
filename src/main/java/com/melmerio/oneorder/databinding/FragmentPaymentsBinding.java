/*
 * Binds the fragment_payments layout. bind looks up five views by id in order and turns the error
 * view into a LayoutErrorBinding, and the private constructor stores all of them with the
 * LinearLayout root. Both inflate overloads end in bind, so an instance only exists when every
 * required view was found.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included error view, not the view itself; its children are reached
   * through it.
   */
  @NonNull
  public final LayoutErrorBinding fCLayoutError;

  @NonNull
  public final LinearLayout fPLayoutEmpty;

  /**
   * Typed as SwipeRefreshLayout, so bind's lookup for this id must return that widget or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout fPRlTransactions;

  @NonNull
  public final RecyclerView fPRvPayments;

  @NonNull
  public final MaterialToolbar fPToolbar;

  private FragmentPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutErrorBinding fCLayoutError, @NonNull LinearLayout fPLayoutEmpty,
      @NonNull SwipeRefreshLayout fPRlTransactions, @NonNull RecyclerView fPRvPayments,
      @NonNull MaterialToolbar fPToolbar) {
    this.rootView = rootView;
    this.fCLayoutError = fCLayoutError;
    this.fPLayoutEmpty = fPLayoutEmpty;
    this.fPRlTransactions = fPRlTransactions;
    this.fPRvPayments = fPRvPayments;
    this.fPToolbar = fPToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is free-standing until
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done below, so bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked first: a layout missing the error view reports that id even if later views are
      // missing too.
      id = R.id.f_c_layout_error;
      View fCLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fCLayoutError == null) {
        break missingId;
      }
      // Wrapped right after its null check; only this nested binding reaches the constructor.
      LayoutErrorBinding binding_fCLayoutError = LayoutErrorBinding.bind(fCLayoutError);

      id = R.id.f_p_layout_empty;
      LinearLayout fPLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fPLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.f_p_rl_transactions;
      SwipeRefreshLayout fPRlTransactions = ViewBindings.findChildViewById(rootView, id);
      if (fPRlTransactions == null) {
        break missingId;
      }

      id = R.id.f_p_rv_payments;
      RecyclerView fPRvPayments = ViewBindings.findChildViewById(rootView, id);
      if (fPRvPayments == null) {
        break missingId;
      }

      id = R.id.f_p_toolbar;
      MaterialToolbar fPToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fPToolbar == null) {
        break missingId;
      }

      return new FragmentPaymentsBinding((LinearLayout) rootView, binding_fCLayoutError,
          fPLayoutEmpty, fPRlTransactions, fPRvPayments, fPToolbar);
    }
    // id is whatever lookup broke out; with f_p_toolbar alone missing, the message ends in that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
