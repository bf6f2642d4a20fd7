/*
 * Holds typed references to a FrameLayout root with two NumberPickers, a guideline and two text
 * views used as apply and cancel actions. inflate creates the tree from the layout resource and
 * passes it to bind, which looks up the five children by ID in order and throws a
 * NullPointerException naming the first one missing, so every field of a returned binding is set.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentTwoWheelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline fTwGdV50;

  @NonNull
  public final NumberPicker fTwNp1;

  @NonNull
  public final NumberPicker fTwNp2;

  @NonNull
  public final TextView fTwTvApply;

  @NonNull
  public final TextView fTwTvCancel;

  /**
   * Private, so only bind creates instances, after all five views are found.
   */
  private FragmentTwoWheelsBinding(@NonNull FrameLayout rootView, @NonNull Guideline fTwGdV50,
      @NonNull NumberPicker fTwNp1, @NonNull NumberPicker fTwNp2, @NonNull TextView fTwTvApply,
      @NonNull TextView fTwTvCancel) {
    this.rootView = rootView;
    this.fTwGdV50 = fTwGdV50;
    this.fTwNp1 = fTwNp1;
    this.fTwNp2 = fTwNp2;
    this.fTwTvApply = fTwTvApply;
    this.fTwTvCancel = fTwTvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoWheelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoWheelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_two_wheels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoWheelsBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the error message can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.f_tw_gd_v50;
      Guideline fTwGdV50 = ViewBindings.findChildViewById(rootView, id);
      if (fTwGdV50 == null) {
        break missingId;
      }

      id = R.id.f_tw_np_1;
      NumberPicker fTwNp1 = ViewBindings.findChildViewById(rootView, id);
      if (fTwNp1 == null) {
        break missingId;
      }

      id = R.id.f_tw_np_2;
      NumberPicker fTwNp2 = ViewBindings.findChildViewById(rootView, id);
      if (fTwNp2 == null) {
        break missingId;
      }

      id = R.id.f_tw_tv_apply;
      TextView fTwTvApply = ViewBindings.findChildViewById(rootView, id);
      if (fTwTvApply == null) {
        break missingId;
      }

      id = R.id.f_tw_tv_cancel;
      TextView fTwTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (fTwTvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentTwoWheelsBinding((FrameLayout) rootView, fTwGdV50, fTwNp1, fTwNp2,
          fTwTvApply, fTwTvCancel);
    }
    // Reached only by a break; id is the first ID whose view was not found, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
