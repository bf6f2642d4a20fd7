/*
 * Holds typed references to the views of the product details layout, so callers use fields instead
 * of looking each view up by id. Control runs from either inflate overload into bind. bind looks
 * up 48 ids under a root view in a fixed order and wraps the seven included sub-layouts in their
 * own binding types. It then passes everything to the private constructor. The finished object
 * holds only final references into one view tree, whose FrameLayout root getRoot returns. If any
 * id is absent, bind throws a NullPointerException naming that id's resource instead of returning
 * a partly filled binding.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.melmerio.oneorder.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every field is
 * final and set once, so a binding keeps pointing at the tree it was built from; a re-inflated
 * layout needs a new binding.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming root to FrameLayout, so
   * the layout's top element must be a FrameLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id, appCompatImageView, lacks the f_pd_ prefix most ids here share. It is the first lookup
   * in bind, so a layout without it fails before any other view is checked.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton fPdBtnAddToCart;

  @NonNull
  public final AppCompatButton fPdBtnNotifyMe;

  @NonNull
  public final AppCompatButton fPdBtnOutOfStock;

  @NonNull
  public final MaterialButton fPdBtnSaveToList;

  @NonNull
  public final MaterialButton fPdBtnViewAlternatives;

  @NonNull
  public final AppCompatImageView fPdIvAdd;

  @NonNull
  public final AppCompatImageView fPdIvArrow;

  @NonNull
  public final AppCompatImageView fPdIvClose;

  @NonNull
  public final AppCompatImageView fPdIvSaveToListOutline;

  @NonNull
  public final LinearLayout fPdLayoutAddToCart;

  /**
   * Holds the binding of an included layout, not a view, and its own fields reach the views inside
   * that include. The same LayoutErrorBinding type also backs fPdLayoutError and
   * fPdLayoutRelatedProductsError, and each of the three instances covers only its own subtree.
   */
  @NonNull
  public final LayoutErrorBinding fPdLayoutAllError;

  @NonNull
  public final LinearLayout fPdLayoutBottomButtons;

  @NonNull
  public final LinearLayout fPdLayoutButtons;

  @NonNull
  public final LayoutErrorBinding fPdLayoutError;

  /**
   * Like the other binding-typed fields, this wraps the subtree that bind found under its include
   * id; the wrapper's root is that found view.
   */
  @NonNull
  public final LayoutLeadTimeBannerBinding fPdLayoutLeadTimeBanner;

  @NonNull
  public final LayoutLoadingBinding fPdLayoutLoading;

  /**
   * Declared as ConstraintLayout, unlike the LinearLayout containers around it. Changing the
   * element's class in the layout means changing this type, the local in bind and the constructor
   * parameter together.
   */
  @NonNull
  public final ConstraintLayout fPdLayoutOutOfStock;

  @NonNull
  public final LinearLayout fPdLayoutPrice;

  @NonNull
  public final LinearLayout fPdLayoutPriceContainer;

  @NonNull
  public final LinearLayout fPdLayoutRelatedProducts;

  @NonNull
  public final LayoutErrorBinding fPdLayoutRelatedProductsError;

  @NonNull
  public final LinearLayout fPdLayoutRelatedProductsShimmer;

  @NonNull
  public final LinearLayout fPdLayoutSpecialPrice;

  @NonNull
  public final LayoutStorageTypeBinding fPdLayoutStorage;

  @NonNull
  public final LinearLayout fPdLayoutToolbar;

  /**
   * Nothing in this class attaches an adapter, so the list shows no items until the caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView fPdRvRelatedProducts;

  @NonNull
  public final ScrollView fPdScrollView;

  /**
   * Exposed separately from fPdVpImages. Nothing here links these tabs to the pager, so any
   * pairing between them must be set up by the caller.
   */
  @NonNull
  public final TabLayout fPdTabsImageBullets;

  @NonNull
  public final TextView fPdTvAddToCart;

  @NonNull
  public final TextView fPdTvBrand;

  @NonNull
  public final TextView fPdTvCountry;

  @NonNull
  public final TextView fPdTvCurrency;

  @NonNull
  public final TextView fPdTvDimensions;

  @NonNull
  public final TextView fPdTvOriginalPrice;

  @NonNull
  public final TextView fPdTvOutOfStock;

  @NonNull
  public final TextView fPdTvPrice;

  @NonNull
  public final TextView fPdTvPricePerUnit;

  @NonNull
  public final TextView fPdTvProductDesc;

  @NonNull
  public final TextView fPdTvProductName;

  @NonNull
  public final TextView fPdTvProductUnits;

  @NonNull
  public final TextView fPdTvRelatedProducts;

  @NonNull
  public final TextView fPdTvSpecialPrice;

  @NonNull
  public final TextView fPdTvWeight;

  @NonNull
  public final ViewPager2 fPdVpImages;

  @NonNull
  public final LayoutGenericBannerBinding fPqsLayoutRedBullBanner;

  @NonNull
  public final TextView iPdTvDeal;

  /**
   * Typed as plain View, so callers get no subclass methods without a cast; it is the last lookup
   * bind performs.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references that bind resolved and checks nothing itself. Arguments must stay in the
   * exact order bind passes them. Many neighbouring parameters share a type, such as the run of
   * TextViews, so a swapped pair would still compile and silently bind the wrong views.
   */
  private FragmentProductDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton fPdBtnAddToCart,
      @NonNull AppCompatButton fPdBtnNotifyMe, @NonNull AppCompatButton fPdBtnOutOfStock,
      @NonNull MaterialButton fPdBtnSaveToList, @NonNull MaterialButton fPdBtnViewAlternatives,
      @NonNull AppCompatImageView fPdIvAdd, @NonNull AppCompatImageView fPdIvArrow,
      @NonNull AppCompatImageView fPdIvClose, @NonNull AppCompatImageView fPdIvSaveToListOutline,
      @NonNull LinearLayout fPdLayoutAddToCart, @NonNull LayoutErrorBinding fPdLayoutAllError,
      @NonNull LinearLayout fPdLayoutBottomButtons, @NonNull LinearLayout fPdLayoutButtons,
      @NonNull LayoutErrorBinding fPdLayoutError,
      @NonNull LayoutLeadTimeBannerBinding fPdLayoutLeadTimeBanner,
      @NonNull LayoutLoadingBinding fPdLayoutLoading, @NonNull ConstraintLayout fPdLayoutOutOfStock,
      @NonNull LinearLayout fPdLayoutPrice, @NonNull LinearLayout fPdLayoutPriceContainer,
      @NonNull LinearLayout fPdLayoutRelatedProducts,
      @NonNull LayoutErrorBinding fPdLayoutRelatedProductsError,
      @NonNull LinearLayout fPdLayoutRelatedProductsShimmer,
      @NonNull LinearLayout fPdLayoutSpecialPrice, @NonNull LayoutStorageTypeBinding fPdLayoutStorage,
      @NonNull LinearLayout fPdLayoutToolbar, @NonNull RecyclerView fPdRvRelatedProducts,
      @NonNull ScrollView fPdScrollView, @NonNull TabLayout fPdTabsImageBullets,
      @NonNull TextView fPdTvAddToCart, @NonNull TextView fPdTvBrand, @NonNull TextView fPdTvCountry,
      @NonNull TextView fPdTvCurrency, @NonNull TextView fPdTvDimensions,
      @NonNull TextView fPdTvOriginalPrice, @NonNull TextView fPdTvOutOfStock,
      @NonNull TextView fPdTvPrice, @NonNull TextView fPdTvPricePerUnit,
      @NonNull TextView fPdTvProductDesc, @NonNull TextView fPdTvProductName,
      @NonNull TextView fPdTvProductUnits, @NonNull TextView fPdTvRelatedProducts,
      @NonNull TextView fPdTvSpecialPrice, @NonNull TextView fPdTvWeight,
      @NonNull ViewPager2 fPdVpImages, @NonNull LayoutGenericBannerBinding fPqsLayoutRedBullBanner,
      @NonNull TextView iPdTvDeal, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.fPdBtnAddToCart = fPdBtnAddToCart;
    this.fPdBtnNotifyMe = fPdBtnNotifyMe;
    this.fPdBtnOutOfStock = fPdBtnOutOfStock;
    this.fPdBtnSaveToList = fPdBtnSaveToList;
    this.fPdBtnViewAlternatives = fPdBtnViewAlternatives;
    this.fPdIvAdd = fPdIvAdd;
    this.fPdIvArrow = fPdIvArrow;
    this.fPdIvClose = fPdIvClose;
    this.fPdIvSaveToListOutline = fPdIvSaveToListOutline;
    this.fPdLayoutAddToCart = fPdLayoutAddToCart;
    this.fPdLayoutAllError = fPdLayoutAllError;
    this.fPdLayoutBottomButtons = fPdLayoutBottomButtons;
    this.fPdLayoutButtons = fPdLayoutButtons;
    this.fPdLayoutError = fPdLayoutError;
    this.fPdLayoutLeadTimeBanner = fPdLayoutLeadTimeBanner;
    this.fPdLayoutLoading = fPdLayoutLoading;
    this.fPdLayoutOutOfStock = fPdLayoutOutOfStock;
    this.fPdLayoutPrice = fPdLayoutPrice;
    this.fPdLayoutPriceContainer = fPdLayoutPriceContainer;
    this.fPdLayoutRelatedProducts = fPdLayoutRelatedProducts;
    this.fPdLayoutRelatedProductsError = fPdLayoutRelatedProductsError;
    this.fPdLayoutRelatedProductsShimmer = fPdLayoutRelatedProductsShimmer;
    this.fPdLayoutSpecialPrice = fPdLayoutSpecialPrice;
    this.fPdLayoutStorage = fPdLayoutStorage;
    this.fPdLayoutToolbar = fPdLayoutToolbar;
    this.fPdRvRelatedProducts = fPdRvRelatedProducts;
    this.fPdScrollView = fPdScrollView;
    this.fPdTabsImageBullets = fPdTabsImageBullets;
    this.fPdTvAddToCart = fPdTvAddToCart;
    this.fPdTvBrand = fPdTvBrand;
    this.fPdTvCountry = fPdTvCountry;
    this.fPdTvCurrency = fPdTvCurrency;
    this.fPdTvDimensions = fPdTvDimensions;
    this.fPdTvOriginalPrice = fPdTvOriginalPrice;
    this.fPdTvOutOfStock = fPdTvOutOfStock;
    this.fPdTvPrice = fPdTvPrice;
    this.fPdTvPricePerUnit = fPdTvPricePerUnit;
    this.fPdTvProductDesc = fPdTvProductDesc;
    this.fPdTvProductName = fPdTvProductName;
    this.fPdTvProductUnits = fPdTvProductUnits;
    this.fPdTvRelatedProducts = fPdTvRelatedProducts;
    this.fPdTvSpecialPrice = fPdTvSpecialPrice;
    this.fPdTvWeight = fPdTvWeight;
    this.fPdVpImages = fPdVpImages;
    this.fPqsLayoutRedBullBanner = fPqsLayoutRedBullBanner;
    this.iPdTvDeal = iPdTvDeal;
    this.view = view;
  }

  /**
   * Returns the same root that was passed to bind. The narrowed FrameLayout return type saves
   * callers a cast when they need the root as a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * For when no parent is known: it passes a null parent and false. The root is therefore inflated
   * without layout parameters from any parent and is left detached for the caller to place.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false, because
   * the true branch calls addView on it.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so LayoutInflater returns the layout's own root rather
    // than parent, which is the view bind must receive. A non-null parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    // Adding the root by hand gives the same attachment attachToRoot true would, while root stays
    // the inflated view rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only here, after any addView. A layout missing a required id therefore throws
    // even though its root has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, so a caller can bind existing views without inflating
   * again. Each lookup searches under rootView, and the result is cast to the declared type at its
   * assignment. A view of another class under a correct id therefore throws ClassCastException at
   * that line instead of the missing-view error.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw below.
    // Only a run where every lookup succeeds reaches the return, so no binding with null fields
    // can escape.
    missingId: {
      // Setting id before each lookup keeps the message accurate. If this lookup fails, id still
      // holds R.id.appCompatImageView when control reaches getResourceName.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.f_pd_btn_add_to_cart;
      AppCompatButton fPdBtnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (fPdBtnAddToCart == null) {
        break missingId;
      }

      id = R.id.f_pd_btn_notify_me;
      AppCompatButton fPdBtnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (fPdBtnNotifyMe == null) {
        break missingId;
      }

      id = R.id.f_pd_btn_out_of_stock;
      AppCompatButton fPdBtnOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (fPdBtnOutOfStock == null) {
        break missingId;
      }

      id = R.id.f_pd_btn_save_to_list;
      MaterialButton fPdBtnSaveToList = ViewBindings.findChildViewById(rootView, id);
      if (fPdBtnSaveToList == null) {
        break missingId;
      }

      id = R.id.f_pd_btn_view_alternatives;
      MaterialButton fPdBtnViewAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (fPdBtnViewAlternatives == null) {
        break missingId;
      }

      id = R.id.f_pd_iv_add;
      AppCompatImageView fPdIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (fPdIvAdd == null) {
        break missingId;
      }

      id = R.id.f_pd_iv_arrow;
      AppCompatImageView fPdIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (fPdIvArrow == null) {
        break missingId;
      }

      id = R.id.f_pd_iv_close;
      AppCompatImageView fPdIvClose = ViewBindings.findChildViewById(rootView, id);
      if (fPdIvClose == null) {
        break missingId;
      }

      id = R.id.f_pd_iv_save_to_list_outline;
      AppCompatImageView fPdIvSaveToListOutline = ViewBindings.findChildViewById(rootView, id);
      if (fPdIvSaveToListOutline == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_add_to_cart;
      LinearLayout fPdLayoutAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutAddToCart == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_all_error;
      // Included layouts are fetched as plain View, because their root's class belongs to the
      // included layout. Only after the null check is the view handed to that layout's own bind.
      View fPdLayoutAllError = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutAllError == null) {
        break missingId;
      }
      // The wrapper, not the raw view, goes to the constructor. The raw view stays reachable as
      // the wrapper's root.
      LayoutErrorBinding binding_fPdLayoutAllError = LayoutErrorBinding.bind(fPdLayoutAllError);

      id = R.id.f_pd_layout_bottom_buttons;
      LinearLayout fPdLayoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_buttons;
      LinearLayout fPdLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutButtons == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_error;
      View fPdLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutError == null) {
        break missingId;
      }
      // Same binding type as the include above, but a separate instance over a different subtree
      // found under f_pd_layout_error.
      LayoutErrorBinding binding_fPdLayoutError = LayoutErrorBinding.bind(fPdLayoutError);

      id = R.id.f_pd_layout_lead_time_banner;
      View fPdLayoutLeadTimeBanner = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutLeadTimeBanner == null) {
        break missingId;
      }
      LayoutLeadTimeBannerBinding binding_fPdLayoutLeadTimeBanner = LayoutLeadTimeBannerBinding.bind(fPdLayoutLeadTimeBanner);

      id = R.id.f_pd_layout_loading;
      View fPdLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_fPdLayoutLoading = LayoutLoadingBinding.bind(fPdLayoutLoading);

      id = R.id.f_pd_layout_out_of_stock;
      ConstraintLayout fPdLayoutOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutOutOfStock == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_price;
      LinearLayout fPdLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutPrice == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_price_container;
      LinearLayout fPdLayoutPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutPriceContainer == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_related_products;
      LinearLayout fPdLayoutRelatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutRelatedProducts == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_related_products_error;
      View fPdLayoutRelatedProductsError = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutRelatedProductsError == null) {
        break missingId;
      }
      // A third LayoutErrorBinding instance, this one wrapping the subtree under
      // f_pd_layout_related_products_error.
      LayoutErrorBinding binding_fPdLayoutRelatedProductsError = LayoutErrorBinding.bind(fPdLayoutRelatedProductsError);

      id = R.id.f_pd_layout_related_products_shimmer;
      LinearLayout fPdLayoutRelatedProductsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutRelatedProductsShimmer == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_special_price;
      LinearLayout fPdLayoutSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutSpecialPrice == null) {
        break missingId;
      }

      id = R.id.f_pd_layout_storage;
      View fPdLayoutStorage = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutStorage == null) {
        break missingId;
      }
      // The storage include gets its own binding type. Its inner views are reached through
      // fPdLayoutStorage, not through fields of this class.
      LayoutStorageTypeBinding binding_fPdLayoutStorage = LayoutStorageTypeBinding.bind(fPdLayoutStorage);

      id = R.id.f_pd_layout_toolbar;
      LinearLayout fPdLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fPdLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.f_pd_rv_related_products;
      RecyclerView fPdRvRelatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (fPdRvRelatedProducts == null) {
        break missingId;
      }

      id = R.id.f_pd_scroll_view;
      ScrollView fPdScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fPdScrollView == null) {
        break missingId;
      }

      id = R.id.f_pd_tabs_image_bullets;
      TabLayout fPdTabsImageBullets = ViewBindings.findChildViewById(rootView, id);
      if (fPdTabsImageBullets == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_add_to_cart;
      TextView fPdTvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvAddToCart == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_brand;
      TextView fPdTvBrand = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvBrand == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_country;
      TextView fPdTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvCountry == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_currency;
      TextView fPdTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvCurrency == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_dimensions;
      TextView fPdTvDimensions = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvDimensions == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_original_price;
      TextView fPdTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_out_of_stock;
      TextView fPdTvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvOutOfStock == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_price;
      TextView fPdTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvPrice == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_price_per_unit;
      TextView fPdTvPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvPricePerUnit == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_product_desc;
      TextView fPdTvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvProductDesc == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_product_name;
      TextView fPdTvProductName = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvProductName == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_product_units;
      TextView fPdTvProductUnits = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvProductUnits == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_related_products;
      TextView fPdTvRelatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvRelatedProducts == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_special_price;
      TextView fPdTvSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvSpecialPrice == null) {
        break missingId;
      }

      id = R.id.f_pd_tv_weight;
      TextView fPdTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (fPdTvWeight == null) {
        break missingId;
      }

      id = R.id.f_pd_vp_images;
      ViewPager2 fPdVpImages = ViewBindings.findChildViewById(rootView, id);
      if (fPdVpImages == null) {
        break missingId;
      }

      // This id carries an f_pqs_ prefix instead of f_pd_, but it is resolved under the same root
      // like every other lookup.
      id = R.id.f_pqs_layout_red_bull_banner;
      View fPqsLayoutRedBullBanner = ViewBindings.findChildViewById(rootView, id);
      if (fPqsLayoutRedBullBanner == null) {
        break missingId;
      }
      // The banner include is wrapped by LayoutGenericBannerBinding; this is the last of the seven
      // include wrappers built here.
      LayoutGenericBannerBinding binding_fPqsLayoutRedBullBanner = LayoutGenericBannerBinding.bind(fPqsLayoutRedBullBanner);

      id = R.id.i_pd_tv_deal;
      TextView iPdTvDeal = ViewBindings.findChildViewById(rootView, id);
      if (iPdTvDeal == null) {
        break missingId;
      }

      // Final lookup. Passing its null check means all 48 required views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only now, after all lookups succeeded. A root of another
      // class passes every lookup and then fails here with ClassCastException. The seven include
      // arguments are the binding_ wrappers, not the raw views.
      return new FragmentProductDetailsBinding((FrameLayout) rootView, appCompatImageView,
          fPdBtnAddToCart, fPdBtnNotifyMe, fPdBtnOutOfStock, fPdBtnSaveToList,
          fPdBtnViewAlternatives, fPdIvAdd, fPdIvArrow, fPdIvClose, fPdIvSaveToListOutline,
          fPdLayoutAddToCart, binding_fPdLayoutAllError, fPdLayoutBottomButtons, fPdLayoutButtons,
          binding_fPdLayoutError, binding_fPdLayoutLeadTimeBanner, binding_fPdLayoutLoading,
          fPdLayoutOutOfStock, fPdLayoutPrice, fPdLayoutPriceContainer, fPdLayoutRelatedProducts,
          binding_fPdLayoutRelatedProductsError, fPdLayoutRelatedProductsShimmer,
          fPdLayoutSpecialPrice, binding_fPdLayoutStorage, fPdLayoutToolbar, fPdRvRelatedProducts,
          fPdScrollView, fPdTabsImageBullets, fPdTvAddToCart, fPdTvBrand, fPdTvCountry,
          fPdTvCurrency, fPdTvDimensions, fPdTvOriginalPrice, fPdTvOutOfStock, fPdTvPrice,
          fPdTvPricePerUnit, fPdTvProductDesc, fPdTvProductName, fPdTvProductUnits,
          fPdTvRelatedProducts, fPdTvSpecialPrice, fPdTvWeight, fPdVpImages,
          binding_fPqsLayoutRedBullBanner, iPdTvDeal, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a missing f_pd_tv_price yields a name ending in id/f_pd_tv_price. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's NonNull promise: callers never receive null, and the message carries
    // the resource name of the first id that failed, in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
