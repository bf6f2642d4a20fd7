/*
 * Gives typed access to the views of the fragment_update_phone_otp layout. The inflate overloads
 * inflate the layout and pass its root to bind, which resolves six required ids under a
 * FrameLayout root. One of those ids is an included loading layout, which is wrapped in a nested
 * LayoutLoadingBinding. A missing id aborts the bind with a NullPointerException that names it, so
 * every public field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentUpdatePhoneOtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fPdIvClose;

  /**
   * A nested binding, not a view: the included loading layout's own children are reached through
   * it.
   */
  @NonNull
  public final LayoutLoadingBinding fUpoLayoutLoading;

  /**
   * OtpTextView comes from an external library; bind only finds it by id and does not configure
   * it.
   */
  @NonNull
  public final OtpTextView fUpoOtpView;

  @NonNull
  public final TextView fUpoTvPhoneNumber;

  @NonNull
  public final TextView fUpoTvResend;

  @NonNull
  public final LoadingButtonView fUpoVerifyButton;

  private FragmentUpdatePhoneOtpBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fPdIvClose, @NonNull LayoutLoadingBinding fUpoLayoutLoading,
      @NonNull OtpTextView fUpoOtpView, @NonNull TextView fUpoTvPhoneNumber,
      @NonNull TextView fUpoTvResend, @NonNull LoadingButtonView fUpoVerifyButton) {
    this.rootView = rootView;
    this.fPdIvClose = fPdIvClose;
    this.fUpoLayoutLoading = fUpoLayoutLoading;
    this.fUpoOtpView = fUpoOtpView;
    this.fUpoTvPhoneNumber = fUpoTvPhoneNumber;
    this.fUpoTvResend = fUpoTvResend;
    this.fUpoVerifyButton = fUpoVerifyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePhoneOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePhoneOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root; with true,
    // inflate would return parent. The root is then added to parent only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_phone_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePhoneOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported when more than one is absent: the first id
    // that fails ends the search.
    missingId: {
      id = R.id.f_pd_iv_close;
      AppCompatImageView fPdIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fPdIvClose == null) {
        break missingId;
      }

      id = R.id.f_upo_layout_loading;
      View fUpoLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fUpoLayoutLoading == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      LayoutLoadingBinding binding_fUpoLayoutLoading = LayoutLoadingBinding.bind(fUpoLayoutLoading);

      id = R.id.f_upo_otp_view;
      OtpTextView fUpoOtpView = ViewBindings.findChildViewById(rootView, id);
      if (fUpoOtpView == null) {
        break missingId;
      }

      id = R.id.f_upo_tv_phone_number;
      TextView fUpoTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (fUpoTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.f_upo_tv_resend;
      TextView fUpoTvResend = ViewBindings.findChildViewById(rootView, id);
      if (fUpoTvResend == null) {
        break missingId;
      }

      id = R.id.f_upo_verify_button;
      LoadingButtonView fUpoVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (fUpoVerifyButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new FragmentUpdatePhoneOtpBinding((FrameLayout) rootView, fPdIvClose,
          binding_fUpoLayoutLoading, fUpoOtpView, fUpoTvPhoneNumber, fUpoTvResend,
          fUpoVerifyButton);
    }
    // id still holds the failed id at this point, because each break happens right after that id's
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
