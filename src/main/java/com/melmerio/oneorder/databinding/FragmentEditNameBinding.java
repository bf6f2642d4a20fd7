/*
 * Inflates the fragment_edit_name layout and keeps fixed references to its LinearLayout root, a
 * LoadingButtonView, a TextInputLayout and an image view. inflate delegates to bind, which
 * resolves the three children by id in that order and throws a NullPointerException naming the
 * first one that is absent.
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

public final class FragmentEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButtonView fEnBtnUpdate;

  @NonNull
  public final TextInputLayout fEnEdtName;

  @NonNull
  public final AppCompatImageView fEnIvBackIconGrey;

  private FragmentEditNameBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButtonView fEnBtnUpdate, @NonNull TextInputLayout fEnEdtName,
      @NonNull AppCompatImageView fEnIvBackIconGrey) {
    this.rootView = rootView;
    this.fEnBtnUpdate = fEnBtnUpdate;
    this.fEnEdtName = fEnEdtName;
    this.fEnIvBackIconGrey = fEnIvBackIconGrey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Lookup order decides what is reported: if both f_en_btn_update and f_en_iv_back_icon_grey
    // are absent, the button's id is named because it is checked first.
    missingId: {
      id = R.id.f_en_btn_update;
      LoadingButtonView fEnBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (fEnBtnUpdate == null) {
        break missingId;
      }

      id = R.id.f_en_edt_name;
      TextInputLayout fEnEdtName = ViewBindings.findChildViewById(rootView, id);
      if (fEnEdtName == null) {
        break missingId;
      }

      id = R.id.f_en_iv_back_icon_grey;
      AppCompatImageView fEnIvBackIconGrey = ViewBindings.findChildViewById(rootView, id);
      if (fEnIvBackIconGrey == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, and the root is cast to
      // LinearLayout, so a layout with another root type fails with ClassCastException.
      return new FragmentEditNameBinding((LinearLayout) rootView, fEnBtnUpdate, fEnEdtName,
          fEnIvBackIconGrey);
    }
    // The name has the form package:id/entry, e.g. "com.melmerio.oneorder:id/f_en_edt_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails here as a whole, so no holder with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
