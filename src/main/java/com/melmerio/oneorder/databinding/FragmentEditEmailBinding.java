/*
 * Inflates the fragment_edit_email layout and holds fixed references to its LinearLayout root and
 * three children: an image view, a LoadingButtonView and a TextInputLayout. Both inflate overloads
 * end in bind, which looks each child up by id. It then either returns a filled holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the references do not change after binding.
 */
public final class FragmentEditEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dEeIvBackIconGrey;

  @NonNull
  public final LoadingButtonView fEeBtnUpdate;

  @NonNull
  public final TextInputLayout fEeEdtEmail;

  private FragmentEditEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dEeIvBackIconGrey, @NonNull LoadingButtonView fEeBtnUpdate,
      @NonNull TextInputLayout fEeEdtEmail) {
    this.rootView = rootView;
    this.dEeIvBackIconGrey = dEeIvBackIconGrey;
    this.fEeBtnUpdate = fEeBtnUpdate;
    this.fEeEdtEmail = fEeEdtEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // unattached until the explicit addView below; with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // exception code below with id still holding the missing view's id.
    missingId: {
      id = R.id.d_ee_iv_back_icon_grey;
      AppCompatImageView dEeIvBackIconGrey = ViewBindings.findChildViewById(rootView, id);
      if (dEeIvBackIconGrey == null) {
        break missingId;
      }

      id = R.id.f_ee_btn_update;
      LoadingButtonView fEeBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (fEeBtnUpdate == null) {
        break missingId;
      }

      id = R.id.f_ee_edt_email;
      TextInputLayout fEeEdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (fEeEdtEmail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentEditEmailBinding((LinearLayout) rootView, dEeIvBackIconGrey, fEeBtnUpdate,
          fEeEdtEmail);
    }
    // Only the first missing id in lookup order is reported, e.g.
    // "com.melmerio.oneorder:id/f_ee_btn_update".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
