/*
 * Inflates the fragment_faqs layout and binds its FrameLayout root to a CardView, a RecyclerView,
 * a Toolbar and two included sub-layouts. The sub-layouts are found as plain views and then passed
 * to LayoutErrorBinding.bind and LayoutLoadingWhiteBgBinding.bind. As a result the holder stores
 * those nested holders rather than the raw views. Like the other holders, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentFaqsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView fFaqsBtnContactUs;

  /**
   * Holds a nested holder, so the included layout's own children are reached through this field's
   * members rather than through lookups on this class.
   */
  @NonNull
  public final LayoutErrorBinding fFaqsLayoutError;

  @NonNull
  public final LayoutLoadingWhiteBgBinding fFaqsLayoutLoading;

  @NonNull
  public final RecyclerView fFaqsRvFaqs;

  @NonNull
  public final Toolbar fFaqsToolbar;

  private FragmentFaqsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView fFaqsBtnContactUs, @NonNull LayoutErrorBinding fFaqsLayoutError,
      @NonNull LayoutLoadingWhiteBgBinding fFaqsLayoutLoading,
      @NonNull RecyclerView fFaqsRvFaqs, @NonNull Toolbar fFaqsToolbar) {
    this.rootView = rootView;
    this.fFaqsBtnContactUs = fFaqsBtnContactUs;
    this.fFaqsLayoutError = fFaqsLayoutError;
    this.fFaqsLayoutLoading = fFaqsLayoutLoading;
    this.fFaqsRvFaqs = fFaqsRvFaqs;
    this.fFaqsToolbar = fFaqsToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to that parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.f_faqs_btn_contact_us;
      CardView fFaqsBtnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (fFaqsBtnContactUs == null) {
        break missingId;
      }

      id = R.id.f_faqs_layout_error;
      // Fetched as a plain View because the holder keeps a nested binding for it, not the view
      // itself.
      View fFaqsLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fFaqsLayoutError == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from inside the included layout
      // surfaces ahead of any missing RecyclerView or Toolbar id.
      LayoutErrorBinding binding_fFaqsLayoutError = LayoutErrorBinding.bind(fFaqsLayoutError);

      id = R.id.f_faqs_layout_loading;
      View fFaqsLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fFaqsLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingWhiteBgBinding binding_fFaqsLayoutLoading = LayoutLoadingWhiteBgBinding.bind(fFaqsLayoutLoading);

      id = R.id.f_faqs_rv_faqs;
      RecyclerView fFaqsRvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (fFaqsRvFaqs == null) {
        break missingId;
      }

      id = R.id.f_faqs_toolbar;
      Toolbar fFaqsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fFaqsToolbar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and the two nested holders take the slots where raw
      // views would otherwise go.
      return new FragmentFaqsBinding((FrameLayout) rootView, fFaqsBtnContactUs,
          binding_fFaqsLayoutError, binding_fFaqsLayoutLoading, fFaqsRvFaqs, fFaqsToolbar);
    }
    // Only the first missing id is named, e.g. "com.melmerio.oneorder:id/f_faqs_rv_faqs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
