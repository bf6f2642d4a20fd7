/*
 * Gives typed access to the views of the fragment_validate_password layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * four required views by id and passes them to the private constructor. If any id is missing, bind
 * throws a NullPointerException that names it.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentValidatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dVpIvBackIconGrey;

  @NonNull
  public final LoadingButtonView fVpBtnNext;

  /**
   * Typed as TextInputLayout, the container around the input, so entered text is read through its
   * edit text rather than from this field itself.
   */
  @NonNull
  public final TextInputLayout fVpEdtOldPassword;

  @NonNull
  public final TextView fVpTvError;

  /**
   * Private, so the four views always arrive already null-checked by bind.
   */
  private FragmentValidatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dVpIvBackIconGrey, @NonNull LoadingButtonView fVpBtnNext,
      @NonNull TextInputLayout fVpEdtOldPassword, @NonNull TextView fVpTvError) {
    this.rootView = rootView;
    this.dVpIvBackIconGrey = dVpIvBackIconGrey;
    this.fVpBtnNext = fVpBtnNext;
    this.fVpEdtOldPassword = fVpEdtOldPassword;
    this.fVpTvError = fVpTvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attaching so inflate returns the layout root rather than parent; the root is
    // attached afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_validate_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidatePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order, so with several ids absent, the earliest in the sequence,
    // e.g. d_vp_iv_back_icon_grey, is the one reported.
    missingId: {
      id = R.id.d_vp_iv_back_icon_grey;
      AppCompatImageView dVpIvBackIconGrey = ViewBindings.findChildViewById(rootView, id);
      if (dVpIvBackIconGrey == null) {
        break missingId;
      }

      id = R.id.f_vp_btn_next;
      LoadingButtonView fVpBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (fVpBtnNext == null) {
        break missingId;
      }

      id = R.id.f_vp_edt_old_password;
      TextInputLayout fVpEdtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (fVpEdtOldPassword == null) {
        break missingId;
      }

      id = R.id.f_vp_tv_error;
      TextView fVpTvError = ViewBindings.findChildViewById(rootView, id);
      if (fVpTvError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new FragmentValidatePasswordBinding((LinearLayout) rootView, dVpIvBackIconGrey,
          fVpBtnNext, fVpEdtOldPassword, fVpTvError);
    }
    // id still holds the id whose lookup failed; getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
