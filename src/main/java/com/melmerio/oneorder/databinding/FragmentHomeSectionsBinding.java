/*
 * Binds the home sections layout. Under a LinearLayout root it holds a sections RecyclerView, a
 * SwipeRefreshLayout and two sub-layouts for an error view and a search toolbar, which are wrapped
 * by their own binding types. inflate builds R.layout.fragment_home_sections and calls bind. bind
 * resolves the children in a fixed order and returns the holder only when all four are present.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentHomeSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, like fHsToolbarSearch. It is produced by LayoutErrorBinding.bind on the
   * child view, not by a direct cast.
   */
  @NonNull
  public final LayoutErrorBinding fHsError;

  @NonNull
  public final RecyclerView fHsRvSections;

  @NonNull
  public final SwipeRefreshLayout fHsSwipeRefresh;

  @NonNull
  public final ViewToolbarSearchBinding fHsToolbarSearch;

  private FragmentHomeSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutErrorBinding fHsError, @NonNull RecyclerView fHsRvSections,
      @NonNull SwipeRefreshLayout fHsSwipeRefresh,
      @NonNull ViewToolbarSearchBinding fHsToolbarSearch) {
    this.rootView = rootView;
    this.fHsError = fHsError;
    this.fHsRvSections = fHsRvSections;
    this.fHsSwipeRefresh = fHsSwipeRefresh;
    this.fHsToolbarSearch = fHsToolbarSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only on request, so the root
    // itself is bound. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSectionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.f_hs_error;
      View fHsError = ViewBindings.findChildViewById(rootView, id);
      if (fHsError == null) {
        break missingId;
      }
      // The view is wrapped only after the null check, so the nested bind never receives null. An
      // exception from the nested bind is not caught here.
      LayoutErrorBinding binding_fHsError = LayoutErrorBinding.bind(fHsError);

      id = R.id.f_hs_rv_sections;
      RecyclerView fHsRvSections = ViewBindings.findChildViewById(rootView, id);
      if (fHsRvSections == null) {
        break missingId;
      }

      id = R.id.f_hs_swipe_refresh;
      SwipeRefreshLayout fHsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fHsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.f_hs_toolbar_search;
      View fHsToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (fHsToolbarSearch == null) {
        break missingId;
      }
      ViewToolbarSearchBinding binding_fHsToolbarSearch = ViewToolbarSearchBinding.bind(fHsToolbarSearch);

      // The LinearLayout cast throws ClassCastException for any other root type, after all lookups
      // have passed.
      return new FragmentHomeSectionsBinding((LinearLayout) rootView, binding_fHsError,
          fHsRvSections, fHsSwipeRefresh, binding_fHsToolbarSearch);
    }
    // For example, with the swipe refresh layout absent, id is R.id.f_hs_swipe_refresh, the
    // toolbar lookup never runs, and the message ends in id/f_hs_swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
