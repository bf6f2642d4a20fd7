/*
 * Typed holder for the fragment_on_boarding_finished layout, a FrameLayout root with one done
 * button. Every inflate path ends in bind, which finds the button by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentOnBoardingFinishedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton fObfBtnDone;

  private FragmentOnBoardingFinishedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fObfBtnDone) {
    this.rootView = rootView;
    this.fObfBtnDone = fObfBtnDone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding_finished, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingFinishedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.f_obf_btn_done;
      AppCompatButton fObfBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (fObfBtnDone == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; calling bind on another kind of view fails with
      // ClassCastException.
      return new FragmentOnBoardingFinishedBinding((FrameLayout) rootView, fObfBtnDone);
    }
    // The missing numeric id is turned into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
