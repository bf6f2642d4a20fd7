/*
 * Binds the fragment_phone_otp layout, exposing seven child views, among them a PinView and a
 * LoadingButtonView, as final fields beside the LinearLayout root. inflate builds the tree and
 * calls bind, which checks each id in field order and stops at the first one missing. A caller
 * therefore either gets every view or an exception naming the absent one. No nested bindings are
 * involved here; every field is the found view itself.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentPhoneOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fMnIvBack;

  /**
   * A second LinearLayoutCompat found under the root, separate from the rootView field returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayoutCompat fPoLayoutRoot;

  @NonNull
  public final PinView fPoOtpView;

  @NonNull
  public final TextView fPoTvInvalidCode;

  @NonNull
  public final TextView fPoTvPhoneNumber;

  @NonNull
  public final TextView fPoTvResend;

  @NonNull
  public final LoadingButtonView fPoVerifyButton;

  /**
   * Private: bind is the only caller, and it passes only views whose lookups returned non-null.
   */
  private FragmentPhoneOtpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fMnIvBack, @NonNull LinearLayoutCompat fPoLayoutRoot,
      @NonNull PinView fPoOtpView, @NonNull TextView fPoTvInvalidCode,
      @NonNull TextView fPoTvPhoneNumber, @NonNull TextView fPoTvResend,
      @NonNull LoadingButtonView fPoVerifyButton) {
    this.rootView = rootView;
    this.fMnIvBack = fMnIvBack;
    this.fPoLayoutRoot = fPoLayoutRoot;
    this.fPoOtpView = fPoOtpView;
    this.fPoTvInvalidCode = fPoTvInvalidCode;
    this.fPoTvPhoneNumber = fPoTvPhoneNumber;
    this.fPoTvResend = fPoTvResend;
    this.fPoVerifyButton = fPoVerifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, delegating to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so the same root goes to bind whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.fragment_phone_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneOtpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.f_mn_iv_back;
      // findChildViewById infers AppCompatImageView from the variable; a view of another type
      // under this id would throw ClassCastException.
      AppCompatImageView fMnIvBack = ViewBindings.findChildViewById(rootView, id);
      if (fMnIvBack == null) {
        break missingId;
      }

      id = R.id.f_po_layout_root;
      LinearLayoutCompat fPoLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (fPoLayoutRoot == null) {
        break missingId;
      }

      id = R.id.f_po_otp_view;
      PinView fPoOtpView = ViewBindings.findChildViewById(rootView, id);
      if (fPoOtpView == null) {
        break missingId;
      }

      id = R.id.f_po_tv_invalid_code;
      TextView fPoTvInvalidCode = ViewBindings.findChildViewById(rootView, id);
      if (fPoTvInvalidCode == null) {
        break missingId;
      }

      id = R.id.f_po_tv_phone_number;
      TextView fPoTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (fPoTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.f_po_tv_resend;
      TextView fPoTvResend = ViewBindings.findChildViewById(rootView, id);
      if (fPoTvResend == null) {
        break missingId;
      }

      // Checked last, so a missing verify button is reported only when all six earlier views
      // exist.
      id = R.id.f_po_verify_button;
      LoadingButtonView fPoVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (fPoVerifyButton == null) {
        break missingId;
      }

      return new FragmentPhoneOtpBinding((LinearLayout) rootView, fMnIvBack, fPoLayoutRoot,
          fPoOtpView, fPoTvInvalidCode, fPoTvPhoneNumber, fPoTvResend, fPoVerifyButton);
    }
    // Example: if f_po_tv_resend is absent, id holds it, and the exception reads Missing required
    // view with ID: followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
