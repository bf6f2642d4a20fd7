/*
 * Wraps the item_dashboard_empty_list layout so callers can reach its views through typed fields.
 * The inflate overloads build the view tree from that resource and pass its root to bind. bind
 * finds five required views below the root by ID and stores them, with the root, in final fields.
 * The constructor is private and is called only from bind, so every instance holds all five views.
 * A missing view fails at binding time rather than on first use.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemDashboardEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iDbelLayoutEmptyList;

  @NonNull
  public final TextView iDbelTvDescription;

  @NonNull
  public final AppCompatTextView iDbelTvTitle;

  @NonNull
  public final View iDbelVBottomPadding;

  @NonNull
  public final View iDbelVTopPadding;

  private ItemDashboardEmptyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iDbelLayoutEmptyList, @NonNull TextView iDbelTvDescription,
      @NonNull AppCompatTextView iDbelTvTitle, @NonNull View iDbelVBottomPadding,
      @NonNull View iDbelVTopPadding) {
    this.rootView = rootView;
    this.iDbelLayoutEmptyList = iDbelLayoutEmptyList;
    this.iDbelTvDescription = iDbelTvDescription;
    this.iDbelTvTitle = iDbelTvTitle;
    this.iDbelVBottomPadding = iDbelVBottomPadding;
    this.iDbelVTopPadding = iDbelVTopPadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and it stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is what bind expects. The parent is still used to build layout params. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardEmptyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first null lookup breaks out with id
    // naming exactly that view. The lookups that follow it are skipped.
    missingId: {
      id = R.id.i_dbel_layout_empty_list;
      LinearLayout iDbelLayoutEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (iDbelLayoutEmptyList == null) {
        break missingId;
      }

      id = R.id.i_dbel_tv_description;
      TextView iDbelTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (iDbelTvDescription == null) {
        break missingId;
      }

      id = R.id.i_dbel_tv_title;
      AppCompatTextView iDbelTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iDbelTvTitle == null) {
        break missingId;
      }

      id = R.id.i_dbel_v_bottom_padding;
      View iDbelVBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (iDbelVBottomPadding == null) {
        break missingId;
      }

      id = R.id.i_dbel_v_top_padding;
      View iDbelVTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (iDbelVTopPadding == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ItemDashboardEmptyListBinding((LinearLayout) rootView, iDbelLayoutEmptyList,
          iDbelTvDescription, iDbelTvTitle, iDbelVBottomPadding, iDbelVTopPadding);
    }
    // The resource name comes back as package:id/entry. A missing description view, for example,
    // yields "Missing required view with ID: <package>:id/i_dbel_tv_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
