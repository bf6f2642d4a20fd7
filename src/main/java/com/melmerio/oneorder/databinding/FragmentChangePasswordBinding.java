/*
 * Gives typed access to the six required views of the fragment_change_password layout: three
 * TextInputLayout password fields, a LoadingButtonView, a back icon and an error TextView. Callers
 * either inflate a new tree or bind one that already exists, and both routes end in bind. bind
 * checks each id in a fixed order and fails on the first one it cannot find. The root LinearLayout
 * is kept private and is reached only through getRoot.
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButtonView fCpBtnUpdatePassword;

  @NonNull
  public final TextInputLayout fCpEdtConfirmNewPassword;

  @NonNull
  public final TextInputLayout fCpEdtNewPassword;

  @NonNull
  public final AppCompatImageView fCpIvBackIconGrey;

  @NonNull
  public final TextInputLayout fVpEdtOldPassword;

  @NonNull
  public final TextView fVpTvError;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every field is non-null.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButtonView fCpBtnUpdatePassword,
      @NonNull TextInputLayout fCpEdtConfirmNewPassword,
      @NonNull TextInputLayout fCpEdtNewPassword,
      @NonNull AppCompatImageView fCpIvBackIconGrey,
      @NonNull TextInputLayout fVpEdtOldPassword, @NonNull TextView fVpTvError) {
    this.rootView = rootView;
    this.fCpBtnUpdatePassword = fCpBtnUpdatePassword;
    this.fCpEdtConfirmNewPassword = fCpEdtConfirmNewPassword;
    this.fCpEdtNewPassword = fCpEdtNewPassword;
    this.fCpIvBackIconGrey = fCpIvBackIconGrey;
    this.fVpEdtOldPassword = fVpEdtOldPassword;
    this.fVpTvError = fVpTvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root's XML are not resolved against any container,
    // and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // separately below, and bind then reads the same tree either way.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first is
    // reported. For example, if both the update button and the error text are absent, the message
    // names f_cp_btn_update_password.
    missingId: {
      id = R.id.f_cp_btn_update_password;
      LoadingButtonView fCpBtnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (fCpBtnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.f_cp_edt_confirm_new_password;
      TextInputLayout fCpEdtConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (fCpEdtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.f_cp_edt_new_password;
      TextInputLayout fCpEdtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (fCpEdtNewPassword == null) {
        break missingId;
      }

      id = R.id.f_cp_iv_back_icon_grey;
      AppCompatImageView fCpIvBackIconGrey = ViewBindings.findChildViewById(rootView, id);
      if (fCpIvBackIconGrey == null) {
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

      // This cast assumes the layout's root element is a LinearLayout.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, fCpBtnUpdatePassword,
          fCpEdtConfirmNewPassword, fCpEdtNewPassword, fCpIvBackIconGrey, fVpEdtOldPassword,
          fVpTvError);
    }
    // The failure surfaces as a NullPointerException whose message is "Missing required view with
    // ID: " followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
