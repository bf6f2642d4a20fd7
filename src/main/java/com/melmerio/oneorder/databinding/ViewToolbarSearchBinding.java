/*
 * Binds the view_toolbar_search layout, whose root is a LinearLayout, to typed fields. These
 * include a nested LayoutSearchButtonBinding for the view found under v_ts_toolbar_search. inflate
 * loads the layout and passes the root to bind, which looks up each required child in a fixed
 * order and throws with the resource name of the first one not found. The root appears twice,
 * privately as rootView for getRoot and publicly as vTsLlRoot, both the same object.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ViewToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout vTsFlSearch;

  @NonNull
  public final AppCompatImageView vTsIvArrow;

  @NonNull
  public final LinearLayout vTsLlBranch;

  @NonNull
  public final LinearLayout vTsLlRoot;

  /**
   * Holds a binding rather than a View; its own fields come from LayoutSearchButtonBinding.bind
   * run on the view found under v_ts_toolbar_search.
   */
  @NonNull
  public final LayoutSearchButtonBinding vTsToolbarSearch;

  @NonNull
  public final TextView vTsTvName;

  @NonNull
  public final View vTsVSeparator;

  private ViewToolbarSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout vTsFlSearch, @NonNull AppCompatImageView vTsIvArrow,
      @NonNull LinearLayout vTsLlBranch, @NonNull LinearLayout vTsLlRoot,
      @NonNull LayoutSearchButtonBinding vTsToolbarSearch, @NonNull TextView vTsTvName,
      @NonNull View vTsVSeparator) {
    this.rootView = rootView;
    this.vTsFlSearch = vTsFlSearch;
    this.vTsIvArrow = vTsIvArrow;
    this.vTsLlBranch = vTsLlBranch;
    this.vTsLlRoot = vTsLlRoot;
    this.vTsToolbarSearch = vTsToolbarSearch;
    this.vTsTvName = vTsTvName;
    this.vTsVSeparator = vTsVSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; whether the root is attached stays
    // under attachToParent's control.
    View root = inflater.inflate(R.layout.view_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id at the missing view. For
    // example, if v_ts_ll_branch is absent, the two views before it were found and nothing after
    // it is searched.
    missingId: {
      id = R.id.v_ts_fl_search;
      FrameLayout vTsFlSearch = ViewBindings.findChildViewById(rootView, id);
      if (vTsFlSearch == null) {
        break missingId;
      }

      id = R.id.v_ts_iv_arrow;
      AppCompatImageView vTsIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (vTsIvArrow == null) {
        break missingId;
      }

      id = R.id.v_ts_ll_branch;
      LinearLayout vTsLlBranch = ViewBindings.findChildViewById(rootView, id);
      if (vTsLlBranch == null) {
        break missingId;
      }

      // The root is not searched by ID because findChildViewById looks only among the root's
      // descendants, so it is taken by casting; a non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout vTsLlRoot = (LinearLayout) rootView;

      id = R.id.v_ts_toolbar_search;
      View vTsToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (vTsToolbarSearch == null) {
        break missingId;
      }
      // Runs only after the included view was found, so a missing include is reported as
      // v_ts_toolbar_search. Any failure inside the nested layout comes from
      // LayoutSearchButtonBinding.bind, not from this block.
      LayoutSearchButtonBinding binding_vTsToolbarSearch = LayoutSearchButtonBinding.bind(vTsToolbarSearch);

      id = R.id.v_ts_tv_name;
      TextView vTsTvName = ViewBindings.findChildViewById(rootView, id);
      if (vTsTvName == null) {
        break missingId;
      }

      id = R.id.v_ts_v_separator;
      View vTsVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTsVSeparator == null) {
        break missingId;
      }

      return new ViewToolbarSearchBinding((LinearLayout) rootView, vTsFlSearch, vTsIvArrow,
          vTsLlBranch, vTsLlRoot, binding_vTsToolbarSearch, vTsTvName, vTsVSeparator);
    }
    // Resolves the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
