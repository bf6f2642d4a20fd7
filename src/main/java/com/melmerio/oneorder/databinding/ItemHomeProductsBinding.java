/*
 * Binds the item_home_products layout: a LinearLayout root with a shimmer title wrapper, a title,
 * a see-more image, a product RecyclerView, and two divider layouts above and below. Plain
 * children are stored as found. Each divider's root view is passed to
 * BackgroundDividerBinding.bind, and the resulting nested binding is kept, so the divider's inner
 * views are reached through iHpTopDivider and iHpBottomDivider. bind checks all six ids in a fixed
 * order and throws on the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melmerio.oneorder.R;

public final class ItemHomeProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view with id i_hp_bottom_divider, not the bare View.
   */
  @NonNull
  public final BackgroundDividerBinding iHpBottomDivider;

  @NonNull
  public final AppCompatImageView iHpIvSeeMore;

  @NonNull
  public final RecyclerView iHpRvProducts;

  @NonNull
  public final ShimmerFrameLayout iHpShimmerTitle;

  @NonNull
  public final BackgroundDividerBinding iHpTopDivider;

  @NonNull
  public final TextView iHpTvTitle;

  private ItemHomeProductsBinding(@NonNull LinearLayout rootView,
      @NonNull BackgroundDividerBinding iHpBottomDivider,
      @NonNull AppCompatImageView iHpIvSeeMore, @NonNull RecyclerView iHpRvProducts,
      @NonNull ShimmerFrameLayout iHpShimmerTitle,
      @NonNull BackgroundDividerBinding iHpTopDivider, @NonNull TextView iHpTvTitle) {
    this.rootView = rootView;
    this.iHpBottomDivider = iHpBottomDivider;
    this.iHpIvSeeMore = iHpIvSeeMore;
    this.iHpRvProducts = iHpRvProducts;
    this.iHpShimmerTitle = iHpShimmerTitle;
    this.iHpTopDivider = iHpTopDivider;
    this.iHpTvTitle = iHpTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root that bind needs; the
    // optional addView below then attaches it, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_hp_bottom_divider;
      // The divider is first found as a plain View and checked for null before it is wrapped, so a
      // missing divider reports its own id.
      View iHpBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (iHpBottomDivider == null) {
        break missingId;
      }
      // Wrapping happens inside the labeled block, so this nested bind runs before the remaining
      // ids are checked; any exception it raises propagates as is, not through the missing-id path
      // below.
      BackgroundDividerBinding binding_iHpBottomDivider = BackgroundDividerBinding.bind(iHpBottomDivider);

      id = R.id.i_hp_iv_see_more;
      AppCompatImageView iHpIvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (iHpIvSeeMore == null) {
        break missingId;
      }

      id = R.id.i_hp_rv_products;
      RecyclerView iHpRvProducts = ViewBindings.findChildViewById(rootView, id);
      if (iHpRvProducts == null) {
        break missingId;
      }

      id = R.id.i_hp_shimmer_title;
      ShimmerFrameLayout iHpShimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (iHpShimmerTitle == null) {
        break missingId;
      }

      id = R.id.i_hp_top_divider;
      View iHpTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (iHpTopDivider == null) {
        break missingId;
      }
      // Same two-step handling as the bottom divider: null check first, then wrapped in its own
      // binding.
      BackgroundDividerBinding binding_iHpTopDivider = BackgroundDividerBinding.bind(iHpTopDivider);

      id = R.id.i_hp_tv_title;
      TextView iHpTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iHpTvTitle == null) {
        break missingId;
      }

      return new ItemHomeProductsBinding((LinearLayout) rootView, binding_iHpBottomDivider,
          iHpIvSeeMore, iHpRvProducts, iHpShimmerTitle, binding_iHpTopDivider, iHpTvTitle);
    }
    // Reached only via break; id names the first lookup that returned null, e.g.
    // i_hp_shimmer_title if the bottom divider, image and list were found but the shimmer wrapper
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
