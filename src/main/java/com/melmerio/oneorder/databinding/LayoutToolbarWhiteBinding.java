/*
 * Gives typed access to the eight child views of layout_toolbar_white, whose root is a
 * LinearLayout: three image views, two nested LinearLayouts and three TextViews. The inflate
 * overloads produce a root and delegate to bind, which can also be used on a root inflated by
 * other means. bind fetches each child by id once, in alphabetical id order. It either returns an
 * instance whose public fields are all set or throws naming the first id that was not found. The
 * fields are final, so a binding keeps the views it found at bind time.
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

import com.melmerio.oneorder.R;

public final class LayoutToolbarWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView lTbIvAction;

  @NonNull
  public final AppCompatImageView lTbIvArrowDown;

  @NonNull
  public final AppCompatImageView lTbIvNavigation;

  @NonNull
  public final LinearLayout lTbLayoutAction;

  @NonNull
  public final LinearLayout lTbLayoutTitle;

  @NonNull
  public final TextView lTbTvAction;

  @NonNull
  public final TextView lTbTvSkip;

  @NonNull
  public final TextView lTbTvTitle;

  private LayoutToolbarWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView lTbIvAction, @NonNull AppCompatImageView lTbIvArrowDown,
      @NonNull AppCompatImageView lTbIvNavigation, @NonNull LinearLayout lTbLayoutAction,
      @NonNull LinearLayout lTbLayoutTitle, @NonNull TextView lTbTvAction,
      @NonNull TextView lTbTvSkip, @NonNull TextView lTbTvTitle) {
    this.rootView = rootView;
    this.lTbIvAction = lTbIvAction;
    this.lTbIvArrowDown = lTbIvArrowDown;
    this.lTbIvNavigation = lTbIvNavigation;
    this.lTbLayoutAction = lTbLayoutAction;
    this.lTbLayoutTitle = lTbLayoutTitle;
    this.lTbTvAction = lTbTvAction;
    this.lTbTvSkip = lTbTvSkip;
    this.lTbTvTitle = lTbTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root has no container layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // this method controls attaching. As a result, bind always sees the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_toolbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWhiteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checks run in the order listed, so when several ids are absent the exception names the
      // earliest one, here l_tb_iv_action.
      id = R.id.l_tb_iv_action;
      AppCompatImageView lTbIvAction = ViewBindings.findChildViewById(rootView, id);
      if (lTbIvAction == null) {
        break missingId;
      }

      id = R.id.l_tb_iv_arrow_down;
      AppCompatImageView lTbIvArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (lTbIvArrowDown == null) {
        break missingId;
      }

      id = R.id.l_tb_iv_navigation;
      AppCompatImageView lTbIvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (lTbIvNavigation == null) {
        break missingId;
      }

      id = R.id.l_tb_layout_action;
      LinearLayout lTbLayoutAction = ViewBindings.findChildViewById(rootView, id);
      if (lTbLayoutAction == null) {
        break missingId;
      }

      id = R.id.l_tb_layout_title;
      LinearLayout lTbLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTbLayoutTitle == null) {
        break missingId;
      }

      id = R.id.l_tb_tv_action;
      TextView lTbTvAction = ViewBindings.findChildViewById(rootView, id);
      if (lTbTvAction == null) {
        break missingId;
      }

      id = R.id.l_tb_tv_skip;
      TextView lTbTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (lTbTvSkip == null) {
        break missingId;
      }

      id = R.id.l_tb_tv_title;
      TextView lTbTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTbTvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutToolbarWhiteBinding((LinearLayout) rootView, lTbIvAction, lTbIvArrowDown,
          lTbIvNavigation, lTbLayoutAction, lTbLayoutTitle, lTbTvAction, lTbTvSkip, lTbTvTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
