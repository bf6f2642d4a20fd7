/*
 * Binds the item_home_banners layout, whose FrameLayout root holds one RecyclerView; inflate
 * produces the root and bind finds that RecyclerView by id, throwing if it is absent.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemHomeBannersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView iHbRvBanners;

  private ItemHomeBannersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView iHbRvBanners) {
    this.rootView = rootView;
    this.iHbRvBanners = iHbRvBanners;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root rather than parent; the
    // addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannersBinding bind(@NonNull View rootView) {
    int id;
    // A missing RecyclerView breaks out of this block to the exception below, which names the id.
    missingId: {
      id = R.id.i_hb_rv_banners;
      RecyclerView iHbRvBanners = ViewBindings.findChildViewById(rootView, id);
      if (iHbRvBanners == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type fails here
      // with ClassCastException.
      return new ItemHomeBannersBinding((FrameLayout) rootView, iHbRvBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
