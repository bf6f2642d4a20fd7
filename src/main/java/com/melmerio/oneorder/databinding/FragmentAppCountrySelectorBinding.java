/*
 * Holds the views of the app country selector layout. inflate inflates detached, optionally adds
 * the root to the parent and calls bind. bind finds the continue button, back image, error include
 * and country list by id in that order, and throws naming the first id it cannot find.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentAppCountrySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LoadingButtonView from this app's components, found by id like the platform views.
   */
  @NonNull
  public final LoadingButtonView fGBtnContinue;

  @NonNull
  public final AppCompatImageView fGIvBack;

  @NonNull
  public final LayoutErrorBinding fGLayoutError;

  @NonNull
  public final RecyclerView fGRvCountries;

  /**
   * Private; bind checks all four views before calling it.
   */
  private FragmentAppCountrySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButtonView fGBtnContinue, @NonNull AppCompatImageView fGIvBack,
      @NonNull LayoutErrorBinding fGLayoutError, @NonNull RecyclerView fGRvCountries) {
    this.rootView = rootView;
    this.fGBtnContinue = fGBtnContinue;
    this.fGIvBack = fGIvBack;
    this.fGLayoutError = fGLayoutError;
    this.fGRvCountries = fGRvCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppCountrySelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Any null lookup breaks to the throw after this block, which reports the id stored last.
    missingId: {
      id = R.id.f_g_btn_continue;
      LoadingButtonView fGBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (fGBtnContinue == null) {
        break missingId;
      }

      id = R.id.f_g_iv_back;
      AppCompatImageView fGIvBack = ViewBindings.findChildViewById(rootView, id);
      if (fGIvBack == null) {
        break missingId;
      }

      id = R.id.f_g_layout_error;
      View fGLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fGLayoutError == null) {
        break missingId;
      }
      // The error include is wrapped in a LayoutErrorBinding once its root view is found.
      LayoutErrorBinding binding_fGLayoutError = LayoutErrorBinding.bind(fGLayoutError);

      id = R.id.f_g_rv_countries;
      RecyclerView fGRvCountries = ViewBindings.findChildViewById(rootView, id);
      if (fGRvCountries == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if the layout root is another
      // type.
      return new FragmentAppCountrySelectorBinding((LinearLayout) rootView, fGBtnContinue, fGIvBack,
          binding_fGLayoutError, fGRvCountries);
    }
    // The resource name gives a readable message in place of the raw numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
