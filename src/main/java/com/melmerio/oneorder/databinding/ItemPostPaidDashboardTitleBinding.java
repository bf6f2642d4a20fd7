/*
 * Gives typed access to the views of the item_post_paid_dashboard_title layout: a LinearLayout
 * root and two TextViews. Both inflate overloads end in bind, which looks up each child by id and
 * either builds one immutable binding or throws, naming the first id it could not find.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemPostPaidDashboardTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iDbtTvSubtitle;

  @NonNull
  public final TextView iDbtTvTitle;

  private ItemPostPaidDashboardTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iDbtTvSubtitle, @NonNull TextView iDbtTvTitle) {
    this.rootView = rootView;
    this.iDbtTvSubtitle = iDbtTvSubtitle;
    this.iDbtTvTitle = iDbtTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPaidDashboardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that takes no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPaidDashboardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent is passed only so it can supply layout
    // params, and addView below does the attaching, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_post_paid_dashboard_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPaidDashboardTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id still holds the view that was not
    // found. With the subtitle present and the title absent, the error names i_dbt_tv_title.
    missingId: {
      id = R.id.i_dbt_tv_subtitle;
      TextView iDbtTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (iDbtTvSubtitle == null) {
        break missingId;
      }

      id = R.id.i_dbt_tv_title;
      TextView iDbtTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iDbtTvTitle == null) {
        break missingId;
      }

      return new ItemPostPaidDashboardTitleBinding((LinearLayout) rootView, iDbtTvSubtitle,
          iDbtTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
