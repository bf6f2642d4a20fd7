/*
 * Binds R.layout.layout_filter_empty_state, a LinearLayout root with an AppCompatButton and an
 * AppCompatTextView, to a typed object. inflate produces the tree and delegates to bind. bind
 * resolves the two children by id and returns a binding only when both exist; otherwise it throws
 * a NullPointerException naming the first missing one.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutFilterEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fPfbbBtnSearchInAllInstead;

  @NonNull
  public final AppCompatTextView fPfbbTvEmptyStateTitle;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private LayoutFilterEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fPfbbBtnSearchInAllInstead,
      @NonNull AppCompatTextView fPfbbTvEmptyStateTitle) {
    this.rootView = rootView;
    this.fPfbbBtnSearchInAllInstead = fPfbbBtnSearchInAllInstead;
    this.fPfbbTvEmptyStateTitle = fPfbbTvEmptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the XML root's layout attributes be
    // applied without attaching; the addView below attaches only on request.
    View root = inflater.inflate(R.layout.layout_filter_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterEmptyStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked before the title, so when both are absent the message names
      // f_pfbb_btn_search_in_all_instead.
      id = R.id.f_pfbb_btn_search_in_all_instead;
      AppCompatButton fPfbbBtnSearchInAllInstead = ViewBindings.findChildViewById(rootView, id);
      if (fPfbbBtnSearchInAllInstead == null) {
        break missingId;
      }

      id = R.id.f_pfbb_tv_empty_state_title;
      AppCompatTextView fPfbbTvEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (fPfbbTvEmptyStateTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutFilterEmptyStateBinding((LinearLayout) rootView,
          fPfbbBtnSearchInAllInstead, fPfbbTvEmptyStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
