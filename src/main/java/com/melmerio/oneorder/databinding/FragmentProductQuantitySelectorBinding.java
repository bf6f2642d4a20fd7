/*
 * Binds the views of the product quantity selector layout to typed fields so callers can reach
 * each view without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind, or from bind on a view tree that is already inflated. bind
 * looks up each required view by id under the root, wraps each included sub-layout in its own
 * binding type, and passes everything to the private constructor. If any id is absent, bind throws
 * a NullPointerException naming that id. The instance holds no other state, so its fields are
 * fixed once bind returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

/**
 * All view fields are final and set once. Adding or removing a view therefore means changing the
 * field, the constructor parameter list and the lookup in bind together, in matching order.
 */
public final class FragmentProductQuantitySelectorBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fCsRvAlternative;

  @NonNull
  public final TextView fCsTvProductName;

  /**
   * Holds the binding object of an included layout, not a plain View. bind builds it with
   * LayoutErrorBinding.bind on the view found under the include's id. The storage, account
   * blocked, lead time, loading and banner fields follow the same pattern.
   */
  @NonNull
  public final LayoutErrorBinding fPdLayoutRelatedProductsError;

  @NonNull
  public final LinearLayout fPdLayoutRelatedProductsShimmer;

  @NonNull
  public final LinearLayout fPdLayoutRemoveItem;

  @NonNull
  public final LayoutStorageTypeBinding fPdLayoutStorage;

  @NonNull
  public final TextView fPdTvProductUnits;

  /**
   * Uses a project component type. findChildViewById returns whatever view carries that id, so
   * that view must be a LoadingButtonView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LoadingButtonView fPqsBtnAddToCart;

  @NonNull
  public final AppCompatImageView fPqsIvProductImage;

  @NonNull
  public final LayoutGenericSheetBinding fPqsLayoutAccountBlocked;

  @NonNull
  public final LayoutLeadTimeBannerBinding fPqsLayoutLeadTimeBanner;

  @NonNull
  public final LayoutLoadingBinding fPqsLayoutLoading;

  @NonNull
  public final LinearLayout fPqsLayoutProductAlternative;

  @NonNull
  public final LinearLayout fPqsLayoutProductSellWay;

  @NonNull
  public final LayoutGenericBannerBinding fPqsLayoutRedBullBanner;

  @NonNull
  public final LinearLayout fPqsLayoutSelectorContainer;

  @NonNull
  public final RecyclerView fPqsRvProductQuantitySelector;

  @NonNull
  public final NestedScrollView fPqsScrollView;

  @NonNull
  public final TextView fPqsTvAlternatives;

  @NonNull
  public final AppCompatTextView fPqsTvByCase;

  @NonNull
  public final AppCompatTextView fPqsTvBySingleUnits;

  @NonNull
  public final TextView fPqsTvCommingSoon;

  @NonNull
  public final TextView fPqsTvSelectQuantity;

  @NonNull
  public final View fPqsViewBottomView;

  @NonNull
  public final View fPqsViewTopLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentProductQuantitySelectorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fCsRvAlternative, @NonNull TextView fCsTvProductName,
      @NonNull LayoutErrorBinding fPdLayoutRelatedProductsError,
      @NonNull LinearLayout fPdLayoutRelatedProductsShimmer,
      @NonNull LinearLayout fPdLayoutRemoveItem, @NonNull LayoutStorageTypeBinding fPdLayoutStorage,
      @NonNull TextView fPdTvProductUnits, @NonNull LoadingButtonView fPqsBtnAddToCart,
      @NonNull AppCompatImageView fPqsIvProductImage,
      @NonNull LayoutGenericSheetBinding fPqsLayoutAccountBlocked,
      @NonNull LayoutLeadTimeBannerBinding fPqsLayoutLeadTimeBanner,
      @NonNull LayoutLoadingBinding fPqsLayoutLoading,
      @NonNull LinearLayout fPqsLayoutProductAlternative,
      @NonNull LinearLayout fPqsLayoutProductSellWay,
      @NonNull LayoutGenericBannerBinding fPqsLayoutRedBullBanner,
      @NonNull LinearLayout fPqsLayoutSelectorContainer,
      @NonNull RecyclerView fPqsRvProductQuantitySelector, @NonNull NestedScrollView fPqsScrollView,
      @NonNull TextView fPqsTvAlternatives, @NonNull AppCompatTextView fPqsTvByCase,
      @NonNull AppCompatTextView fPqsTvBySingleUnits, @NonNull TextView fPqsTvCommingSoon,
      @NonNull TextView fPqsTvSelectQuantity, @NonNull View fPqsViewBottomView,
      @NonNull View fPqsViewTopLine) {
    this.rootView = rootView;
    this.fCsRvAlternative = fCsRvAlternative;
    this.fCsTvProductName = fCsTvProductName;
    this.fPdLayoutRelatedProductsError = fPdLayoutRelatedProductsError;
    this.fPdLayoutRelatedProductsShimmer = fPdLayoutRelatedProductsShimmer;
    this.fPdLayoutRemoveItem = fPdLayoutRemoveItem;
    this.fPdLayoutStorage = fPdLayoutStorage;
    this.fPdTvProductUnits = fPdTvProductUnits;
    this.fPqsBtnAddToCart = fPqsBtnAddToCart;
    this.fPqsIvProductImage = fPqsIvProductImage;
    this.fPqsLayoutAccountBlocked = fPqsLayoutAccountBlocked;
    this.fPqsLayoutLeadTimeBanner = fPqsLayoutLeadTimeBanner;
    this.fPqsLayoutLoading = fPqsLayoutLoading;
    this.fPqsLayoutProductAlternative = fPqsLayoutProductAlternative;
    this.fPqsLayoutProductSellWay = fPqsLayoutProductSellWay;
    this.fPqsLayoutRedBullBanner = fPqsLayoutRedBullBanner;
    this.fPqsLayoutSelectorContainer = fPqsLayoutSelectorContainer;
    this.fPqsRvProductQuantitySelector = fPqsRvProductQuantitySelector;
    this.fPqsScrollView = fPqsScrollView;
    this.fPqsTvAlternatives = fPqsTvAlternatives;
    this.fPqsTvByCase = fPqsTvByCase;
    this.fPqsTvBySingleUnits = fPqsTvBySingleUnits;
    this.fPqsTvCommingSoon = fPqsTvCommingSoon;
    this.fPqsTvSelectQuantity = fPqsTvSelectQuantity;
    this.fPqsViewBottomView = fPqsViewBottomView;
    this.fPqsViewTopLine = fPqsViewTopLine;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container. Use the three-argument overload when the view will be added to a parent.
   */
  @NonNull
  public static FragmentProductQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the returned View is the layout root itself. Passing
    // parent still lets the inflater build layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_product_quantity_selector, parent, false);
    // Attaches by hand after inflating. A true attachToParent needs a non-null parent, because a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout and whose descendants carry every id below.
   * The search looks below rootView, not at rootView itself.
   */
  @NonNull
  public static FragmentProductQuantitySelectorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Every failed lookup breaks out of this labeled block while id still holds the id that
    // failed, so the code after the block can report it. On success the method returns from inside
    // the block and never reaches the throw.
    missingId: {
      // id is assigned before each lookup. That order is what makes the reported id the one that
      // actually failed.
      id = R.id.f_cs_rv_alternative;
      RecyclerView fCsRvAlternative = ViewBindings.findChildViewById(rootView, id);
      if (fCsRvAlternative == null) {
        break missingId;
      }

      id = R.id.f_cs_tv_product_name;
      TextView fCsTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (fCsTvProductName == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_related_products_error;
      View fPdLayoutRelatedProductsError = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutRelatedProductsError == null) {
        break missingId;
      }
      // The included layout is found as a plain View and wrapped in its own binding type at once,
      // before the next lookup runs.
      LayoutErrorBinding binding_fPdLayoutRelatedProductsError = LayoutErrorBinding.bind(fPdLayoutRelatedProductsError);

      id = R.id.f_pd_layout_related_products_shimmer;
      LinearLayout fPdLayoutRelatedProductsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutRelatedProductsShimmer == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_remove_item;
      LinearLayout fPdLayoutRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutRemoveItem == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_storage;
      View fPdLayoutStorage = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutStorage == null) {
        break missingId;
      }
      LayoutStorageTypeBinding binding_fPdLayoutStorage = LayoutStorageTypeBinding.bind(fPdLayoutStorage);

      id = R.id.f_pd_tv_product_units;
      TextView fPdTvProductUnits = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvProductUnits == null) {
        break missingId;
      }

      id = R.id.f_pqs_btn_add_to_cart;
      LoadingButtonView fPqsBtnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (fPqsBtnAddToCart == null) {
        break missingId;
      }

      id = R.id.f_pqs_iv_product_image;
      AppCompatImageView fPqsIvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (fPqsIvProductImage == null) {
        break missingId;
      }

      id = R.id.f_pqs_layout_account_blocked;
      View fPqsLayoutAccountBlocked = ViewBindings.findChildViewById(rootView, id);
      if (fPqsLayoutAccountBlocked == null) {
        break missingId;
      }
      LayoutGenericSheetBinding binding_fPqsLayoutAccountBlocked = LayoutGenericSheetBinding.bind(fPqsLayoutAccountBlocked);

      id = R.id.f_pqs_layout_lead_time_banner;
      View fPqsLayoutLeadTimeBanner = ViewBindings.findChildViewById(rootView, id);
      if (fPqsLayoutLeadTimeBanner == null) {
        break missingId;
      }
      LayoutLeadTimeBannerBinding binding_fPqsLayoutLeadTimeBanner = LayoutLeadTimeBannerBinding.bind(fPqsLayoutLeadTimeBanner);

      id = R.id.f_pqs_layout_loading;
      View fPqsLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fPqsLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fPqsLayoutLoading = LayoutLoadingBinding.bind(fPqsLayoutLoading);

      id = R.id.f_pqs_layout_product_alternative;
      LinearLayout fPqsLayoutProductAlternative = ViewBindings.findChildViewById(rootView, id);
      if (fPqsLayoutProductAlternative == null) {
        break missingId;
      }

      id = R.id.f_pqs_layout_product_sell_way;
      LinearLayout fPqsLayoutProductSellWay = ViewBindings.findChildViewById(rootView, id);
      if (fPqsLayoutProductSellWay == null) {
        break missingId;
      }

      // This is another included layout, wrapped with LayoutGenericBannerBinding in the same way
      // as the others.
      id = R.id.f_pqs_layout_red_bull_banner;
      View fPqsLayoutRedBullBanner = ViewBindings.findChildViewById(rootView, id);
      if (fPqsLayoutRedBullBanner == null) {
        break missingId;
      }
      LayoutGenericBannerBinding binding_fPqsLayoutRedBullBanner = LayoutGenericBannerBinding.bind(fPqsLayoutRedBullBanner);

      id = R.id.f_pqs_layout_selector_container;
      LinearLayout fPqsLayoutSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (fPqsLayoutSelectorContainer == null) {
        break missingId;
      }

      id = R.id.f_pqs_rv_product_quantity_selector;
      RecyclerView fPqsRvProductQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (fPqsRvProductQuantitySelector == null) {
        break missingId;
      }

      id = R.id.f_pqs_scroll_view;
      NestedScrollView fPqsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fPqsScrollView == null) {
        break missingId;
      }

      id = R.id.f_pqs_tv_alternatives;
      TextView fPqsTvAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (fPqsTvAlternatives == null) {
        break missingId;
      }

      id = R.id.f_pqs_tv_by_case;
      AppCompatTextView fPqsTvByCase = ViewBindings.findChildViewById(rootView, id);
      if (fPqsTvByCase == null) {
        break missingId;
      }

      id = R.id.f_pqs_tv_by_single_units;
      AppCompatTextView fPqsTvBySingleUnits = ViewBindings.findChildViewById(rootView, id);
      if (fPqsTvBySingleUnits == null) {
        break missingId;
      }

      id = R.id.f_pqs_tv_comming_soon;
      TextView fPqsTvCommingSoon = ViewBindings.findChildViewById(rootView, id);
      if (fPqsTvCommingSoon == null) {
        break missingId;
      }

      id = R.id.f_pqs_tv_select_quantity;
      TextView fPqsTvSelectQuantity = ViewBindings.findChildViewById(rootView, id);
      if (fPqsTvSelectQuantity == null) {
        break missingId;
      }

      id = R.id.f_pqs_view_bottom_view;
      View fPqsViewBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fPqsViewBottomView == null) {
        break missingId;
      }

      id = R.id.f_pqs_view_top_line;
      View fPqsViewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (fPqsViewTopLine == null) {
        break missingId;
      }

      // The cast to FrameLayout is only checked here. A root of another type throws
      // ClassCastException, and only after every id has been found.
      return new FragmentProductQuantitySelectorBinding((FrameLayout) rootView, fCsRvAlternative,
          fCsTvProductName, binding_fPdLayoutRelatedProductsError, fPdLayoutRelatedProductsShimmer,
          fPdLayoutRemoveItem, binding_fPdLayoutStorage, fPdTvProductUnits, fPqsBtnAddToCart,
          fPqsIvProductImage, binding_fPqsLayoutAccountBlocked, binding_fPqsLayoutLeadTimeBanner,
          binding_fPqsLayoutLoading, fPqsLayoutProductAlternative, fPqsLayoutProductSellWay,
          binding_fPqsLayoutRedBullBanner, fPqsLayoutSelectorContainer,
          fPqsRvProductQuantitySelector, fPqsScrollView, fPqsTvAlternatives, fPqsTvByCase,
          fPqsTvBySingleUnits, fPqsTvCommingSoon, fPqsTvSelectQuantity, fPqsViewBottomView,
          fPqsViewTopLine);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks f_pqs_tv_by_case, every lookup before it succeeds, the
    // break happens at that step, and the message names that id's resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
