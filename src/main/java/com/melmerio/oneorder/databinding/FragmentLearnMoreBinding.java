/*
 * Exposes the views of the fragment_learn_more layout (app bar, collapsing bar, image, WebView and
 * close button) as final fields. Both inflate overloads end in bind, which is also the entry point
 * for an existing view tree. bind finds every required child and passes them all to the private
 * constructor, so a built instance never holds a null view.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmerio.oneorder.R;

public final class FragmentLearnMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout fBrAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout fBrCollapsingBar;

  @NonNull
  public final AppCompatImageView fBrIvImage;

  @NonNull
  public final WebView fBrTvDescription;

  @NonNull
  public final FloatingActionButton fLmFabClose;

  private FragmentLearnMoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout fBrAppBarLayout, @NonNull CollapsingToolbarLayout fBrCollapsingBar,
      @NonNull AppCompatImageView fBrIvImage, @NonNull WebView fBrTvDescription,
      @NonNull FloatingActionButton fLmFabClose) {
    this.rootView = rootView;
    this.fBrAppBarLayout = fBrAppBarLayout;
    this.fBrCollapsingBar = fBrCollapsingBar;
    this.fBrIvImage = fBrIvImage;
    this.fBrTvDescription = fBrTvDescription;
    this.fLmFabClose = fLmFabClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // forced off. That way the call returns the layout's own root rather than the parent, and bind
    // always receives that root.
    View root = inflater.inflate(R.layout.fragment_learn_more, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so the parent must be non-null in that case or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the absent view. Success
    // returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.f_br_app_bar_layout;
      AppBarLayout fBrAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fBrAppBarLayout == null) {
        break missingId;
      }

      id = R.id.f_br_collapsing_bar;
      CollapsingToolbarLayout fBrCollapsingBar = ViewBindings.findChildViewById(rootView, id);
      if (fBrCollapsingBar == null) {
        break missingId;
      }

      id = R.id.f_br_iv_image;
      AppCompatImageView fBrIvImage = ViewBindings.findChildViewById(rootView, id);
      if (fBrIvImage == null) {
        break missingId;
      }

      id = R.id.f_br_tv_description;
      WebView fBrTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fBrTvDescription == null) {
        break missingId;
      }

      id = R.id.f_lm_fab_close;
      FloatingActionButton fLmFabClose = ViewBindings.findChildViewById(rootView, id);
      if (fLmFabClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentLearnMoreBinding((FrameLayout) rootView, fBrAppBarLayout,
          fBrCollapsingBar, fBrIvImage, fBrTvDescription, fLmFabClose);
    }
    // The full resource name is used, e.g. com.melmerio.oneorder:id/f_br_iv_image when the image
    // is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
