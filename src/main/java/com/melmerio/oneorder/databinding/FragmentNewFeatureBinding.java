/*
 * Typed view holder for the fragment_new_feature layout: a FrameLayout root holding a button, four
 * text views and a video view. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and builds the holder only when all six are present. The first id not found
 * stops the search and is named in a NullPointerException.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentNewFeatureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton fNfBtnPositive;

  @NonNull
  public final TextView fNfTvDescription;

  @NonNull
  public final TextView fNfTvNegative;

  @NonNull
  public final TextView fNfTvSubtitle;

  @NonNull
  public final TextView fNfTvTitle;

  @NonNull
  public final VideoView fNfVvVideo;

  private FragmentNewFeatureBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fNfBtnPositive, @NonNull TextView fNfTvDescription,
      @NonNull TextView fNfTvNegative, @NonNull TextView fNfTvSubtitle,
      @NonNull TextView fNfTvTitle, @NonNull VideoView fNfVvVideo) {
    this.rootView = rootView;
    this.fNfBtnPositive = fNfBtnPositive;
    this.fNfTvDescription = fNfTvDescription;
    this.fNfTvNegative = fNfTvNegative;
    this.fNfTvSubtitle = fNfTvSubtitle;
    this.fNfTvTitle = fNfTvTitle;
    this.fNfVvVideo = fNfVvVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when a parent is given, so the
    // parent only supplies layout params. Attaching is done by hand below, so that bind receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_new_feature, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFeatureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // names the missing view. Leaving the block without returning always means a view was missing.
    missingId: {
      id = R.id.f_nf_btn_positive;
      AppCompatButton fNfBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (fNfBtnPositive == null) {
        break missingId;
      }

      id = R.id.f_nf_tv_description;
      TextView fNfTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fNfTvDescription == null) {
        break missingId;
      }

      id = R.id.f_nf_tv_negative;
      TextView fNfTvNegative = ViewBindings.findChildViewById(rootView, id);
      if (fNfTvNegative == null) {
        break missingId;
      }

      id = R.id.f_nf_tv_subtitle;
      TextView fNfTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fNfTvSubtitle == null) {
        break missingId;
      }

      id = R.id.f_nf_tv_title;
      TextView fNfTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fNfTvTitle == null) {
        break missingId;
      }

      id = R.id.f_nf_vv_video;
      VideoView fNfVvVideo = ViewBindings.findChildViewById(rootView, id);
      if (fNfVvVideo == null) {
        break missingId;
      }

      // The cast requires the given view to be the layout's FrameLayout root; any other view type
      // throws ClassCastException.
      return new FragmentNewFeatureBinding((FrameLayout) rootView, fNfBtnPositive, fNfTvDescription,
          fNfTvNegative, fNfTvSubtitle, fNfTvTitle, fNfVvVideo);
    }
    // getResourceName turns the numeric id into its resource name. For example, an absent video
    // view gives a message ending in id/f_nf_vv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
