/*
 * Holds final typed references to the ten views under R.layout.layout_generic_banner, whose root
 * is a LinearLayout, so callers reach them without their own lookups. Either inflate overload
 * inflates the tree and passes it to bind. bind checks the ten ids one after another, stops at the
 * first missing one, and otherwise passes all the views to the private constructor. A missing view
 * ends in a NullPointerException whose message holds that view's resource name, so a layout edit
 * that drops or renames one of these ids fails at binding time.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutGenericBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton lGbBtnApplyNow;

  /**
   * A nested ConstraintLayout bound like any leaf view; bind checks only that it exists with this
   * type, not what it contains.
   */
  @NonNull
  public final ConstraintLayout lGbClBanner;

  @NonNull
  public final AppCompatImageView lGbIvBannerImage;

  @NonNull
  public final AppCompatImageView lGbIvMessageIcon;

  /**
   * Likewise a nested LinearLayout, distinct from the LinearLayout root held in rootView.
   */
  @NonNull
  public final LinearLayout lGbLlMessage;

  @NonNull
  public final AppCompatTextView lGbTvBannerDescription;

  @NonNull
  public final AppCompatTextView lGbTvBannerTitle;

  @NonNull
  public final AppCompatTextView lGbTvMessageText;

  /**
   * Typed as plain View, so any element with l_gb_view_bottom_line satisfies the assignment; bind
   * only requires that it exists.
   */
  @NonNull
  public final View lGbViewBottomLine;

  @NonNull
  public final View lGbViewTopLine;

  /**
   * Private, with a parameter order that the single call in bind must match argument for argument;
   * it stores the references without checking them.
   */
  private LayoutGenericBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton lGbBtnApplyNow, @NonNull ConstraintLayout lGbClBanner,
      @NonNull AppCompatImageView lGbIvBannerImage, @NonNull AppCompatImageView lGbIvMessageIcon,
      @NonNull LinearLayout lGbLlMessage, @NonNull AppCompatTextView lGbTvBannerDescription,
      @NonNull AppCompatTextView lGbTvBannerTitle, @NonNull AppCompatTextView lGbTvMessageText,
      @NonNull View lGbViewBottomLine, @NonNull View lGbViewTopLine) {
    this.rootView = rootView;
    this.lGbBtnApplyNow = lGbBtnApplyNow;
    this.lGbClBanner = lGbClBanner;
    this.lGbIvBannerImage = lGbIvBannerImage;
    this.lGbIvMessageIcon = lGbIvMessageIcon;
    this.lGbLlMessage = lGbLlMessage;
    this.lGbTvBannerDescription = lGbTvBannerDescription;
    this.lGbTvBannerTitle = lGbTvBannerTitle;
    this.lGbTvMessageText = lGbTvMessageText;
    this.lGbViewBottomLine = lGbViewBottomLine;
    this.lGbViewTopLine = lGbViewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case; the explicit addView below attaches when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_generic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ten lookups run in this order. For instance, if l_gb_iv_message_icon and
      // l_gb_view_top_line are both absent, the exception names l_gb_iv_message_icon, the fourth
      // lookup, and the tenth is never attempted.
      id = R.id.l_gb_btn_apply_now;
      AppCompatButton lGbBtnApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (lGbBtnApplyNow == null) {
        break missingId;
      }

      id = R.id.l_gb_cl_banner;
      ConstraintLayout lGbClBanner = ViewBindings.findChildViewById(rootView, id);
      if (lGbClBanner == null) {
        break missingId;
      }

      id = R.id.l_gb_iv_banner_image;
      AppCompatImageView lGbIvBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (lGbIvBannerImage == null) {
        break missingId;
      }

      id = R.id.l_gb_iv_message_icon;
      AppCompatImageView lGbIvMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (lGbIvMessageIcon == null) {
        break missingId;
      }

      id = R.id.l_gb_ll_message;
      LinearLayout lGbLlMessage = ViewBindings.findChildViewById(rootView, id);
      if (lGbLlMessage == null) {
        break missingId;
      }

      id = R.id.l_gb_tv_banner_description;
      AppCompatTextView lGbTvBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (lGbTvBannerDescription == null) {
        break missingId;
      }

      id = R.id.l_gb_tv_banner_title;
      AppCompatTextView lGbTvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (lGbTvBannerTitle == null) {
        break missingId;
      }

      id = R.id.l_gb_tv_message_text;
      AppCompatTextView lGbTvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (lGbTvMessageText == null) {
        break missingId;
      }

      id = R.id.l_gb_view_bottom_line;
      View lGbViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (lGbViewBottomLine == null) {
        break missingId;
      }

      id = R.id.l_gb_view_top_line;
      View lGbViewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (lGbViewTopLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast then needs the layout's root element
      // to be a LinearLayout.
      return new LayoutGenericBannerBinding((LinearLayout) rootView, lGbBtnApplyNow, lGbClBanner,
          lGbIvBannerImage, lGbIvMessageIcon, lGbLlMessage, lGbTvBannerDescription, lGbTvBannerTitle,
          lGbTvMessageText, lGbViewBottomLine, lGbViewTopLine);
    }
    // getResourceName resolves the int left in id to its package-qualified name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
