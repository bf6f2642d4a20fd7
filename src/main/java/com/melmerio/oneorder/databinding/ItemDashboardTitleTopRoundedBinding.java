/*
 * Binds the item_dashboard_title_top_rounded layout, whose FrameLayout root holds a title and a
 * subtitle TextView. Either inflate overload or a direct bind call leads to bind, which returns an
 * instance only when both TextViews exist. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemDashboardTitleTopRoundedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView iDbttrTvSubtitle;

  @NonNull
  public final TextView iDbttrTvTitle;

  /**
   * Private; bind calls it only after both TextViews were found.
   */
  private ItemDashboardTitleTopRoundedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView iDbttrTvSubtitle, @NonNull TextView iDbttrTvTitle) {
    this.rootView = rootView;
    this.iDbttrTvSubtitle = iDbttrTvSubtitle;
    this.iDbttrTvTitle = iDbttrTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTitleTopRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTitleTopRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; addView below handles attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_title_top_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTitleTopRoundedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The subtitle is looked up before the title. If both are absent, the break happens at the
      // subtitle and the error names i_dbttr_tv_subtitle.
      id = R.id.i_dbttr_tv_subtitle;
      TextView iDbttrTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (iDbttrTvSubtitle == null) {
        break missingId;
      }

      id = R.id.i_dbttr_tv_title;
      TextView iDbttrTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iDbttrTvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemDashboardTitleTopRoundedBinding((FrameLayout) rootView, iDbttrTvSubtitle,
          iDbttrTvTitle);
    }
    // Reached only on a break, with id holding the absent view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
