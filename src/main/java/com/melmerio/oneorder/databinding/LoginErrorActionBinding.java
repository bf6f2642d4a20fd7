/*
 * Gives typed access to login_error_action: a FrameLayout root with two image views and two
 * AppCompatTextViews. inflate creates the root, and bind resolves the four children by id in the
 * order close, icon, message, title. It returns a binding only when all four are found and
 * otherwise throws with the name of the first missing one.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LoginErrorActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView dEaIvClose;

  @NonNull
  public final AppCompatImageView dEaIvIcon;

  @NonNull
  public final AppCompatTextView dEaTvMessage;

  @NonNull
  public final AppCompatTextView dEaTvTitle;

  private LoginErrorActionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView dEaIvClose, @NonNull AppCompatImageView dEaIvIcon,
      @NonNull AppCompatTextView dEaTvMessage, @NonNull AppCompatTextView dEaTvTitle) {
    this.rootView = rootView;
    this.dEaIvClose = dEaIvClose;
    this.dEaIvIcon = dEaIvIcon;
    this.dEaTvMessage = dEaTvMessage;
    this.dEaTvTitle = dEaTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginErrorActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginErrorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root for bind, not parent. parent must
    // be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.login_error_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginErrorActionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.d_ea_iv_close;
      AppCompatImageView dEaIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dEaIvClose == null) {
        break missingId;
      }

      id = R.id.d_ea_iv_icon;
      AppCompatImageView dEaIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (dEaIvIcon == null) {
        break missingId;
      }

      id = R.id.d_ea_tv_message;
      AppCompatTextView dEaTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dEaTvMessage == null) {
        break missingId;
      }

      id = R.id.d_ea_tv_title;
      AppCompatTextView dEaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dEaTvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even after all
      // four lookups succeed.
      return new LoginErrorActionBinding((FrameLayout) rootView, dEaIvClose, dEaIvIcon, dEaTvMessage,
          dEaTvTitle);
    }
    // Reached only by break, so id names the view that was not found; for example, a missing title
    // alone yields d_ea_tv_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
