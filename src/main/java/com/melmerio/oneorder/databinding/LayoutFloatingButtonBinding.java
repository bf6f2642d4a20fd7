/*
 * Wraps R.layout.layout_floating_button, whose root is a MaterialCardView with a LinearLayout, two
 * AppCompatImageViews and two TextViews, in one object with final typed fields. Both inflate
 * overloads end in bind, which finds the five children by id in a fixed order. The private
 * constructor runs only when all five are present; the first missing id is turned into a
 * NullPointerException message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melmerio.oneorder.R;

public final class LayoutFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView lFbIvArrow;

  @NonNull
  public final AppCompatImageView lFbIvImage;

  /**
   * A container looked up the same way as the leaf views; bind checks only that a LinearLayout
   * with l_fb_layout exists, not what it contains.
   */
  @NonNull
  public final LinearLayout lFbLayout;

  @NonNull
  public final TextView lFbTvCartNum;

  @NonNull
  public final TextView lFbTvText;

  private LayoutFloatingButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView lFbIvArrow, @NonNull AppCompatImageView lFbIvImage,
      @NonNull LinearLayout lFbLayout, @NonNull TextView lFbTvCartNum,
      @NonNull TextView lFbTvText) {
    this.rootView = rootView;
    this.lFbIvArrow = lFbIvArrow;
    this.lFbIvImage = lFbIvImage;
    this.lFbLayout = lFbLayout;
    this.lFbTvCartNum = lFbTvCartNum;
    this.lFbTvText = lFbTvText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the root typed as MaterialCardView, so callers can use card methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; any attaching happens in the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: with l_fb_tv_cart_num and l_fb_tv_text both missing, only l_fb_tv_cart_num is
      // reported, since it is checked first.
      id = R.id.l_fb_iv_arrow;
      AppCompatImageView lFbIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (lFbIvArrow == null) {
        break missingId;
      }

      id = R.id.l_fb_iv_image;
      AppCompatImageView lFbIvImage = ViewBindings.findChildViewById(rootView, id);
      if (lFbIvImage == null) {
        break missingId;
      }

      id = R.id.l_fb_layout;
      LinearLayout lFbLayout = ViewBindings.findChildViewById(rootView, id);
      if (lFbLayout == null) {
        break missingId;
      }

      id = R.id.l_fb_tv_cart_num;
      TextView lFbTvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (lFbTvCartNum == null) {
        break missingId;
      }

      id = R.id.l_fb_tv_text;
      TextView lFbTvText = ViewBindings.findChildViewById(rootView, id);
      if (lFbTvText == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root element.
      return new LayoutFloatingButtonBinding((MaterialCardView) rootView, lFbIvArrow, lFbIvImage,
          lFbLayout, lFbTvCartNum, lFbTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
