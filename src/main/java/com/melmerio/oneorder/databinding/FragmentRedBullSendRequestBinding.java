/*
 * Gives typed access to a small ConstraintLayout-rooted layout holding a close image and a
 * LoadingButtonView send button. inflate builds the tree and delegates to bind, which finds the
 * two views and passes them to the private constructor. If either view is absent, bind throws with
 * its resource name.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentRedBullSendRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final, so callers attach listeners to it directly; the reference stays tied to the tree
   * this binding was built from.
   */
  @NonNull
  public final AppCompatImageView fPdIvClose;

  @NonNull
  public final LoadingButtonView fRbsrBtnSendRequest;

  private FragmentRedBullSendRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fPdIvClose,
      @NonNull LoadingButtonView fRbsrBtnSendRequest) {
    this.rootView = rootView;
    this.fPdIvClose = fPdIvClose;
    this.fRbsrBtnSendRequest = fRbsrBtnSendRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedBullSendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedBullSendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; any attaching is done afterwards by addView, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_red_bull_send_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedBullSendRequestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Only two lookups run. If f_pd_iv_close is absent, the block exits before the button is
    // searched, and the message names the close view.
    missingId: {
      id = R.id.f_pd_iv_close;
      AppCompatImageView fPdIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fPdIvClose == null) {
        break missingId;
      }

      id = R.id.f_rbsr_btn_send_request;
      LoadingButtonView fRbsrBtnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (fRbsrBtnSendRequest == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentRedBullSendRequestBinding((ConstraintLayout) rootView, fPdIvClose,
          fRbsrBtnSendRequest);
    }
    // id still holds the last ID assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
