/*
 * Holds typed references to every view the cart screen needs, looked up by id in the inflated
 * fragment_cart layout. inflate creates the view tree and passes it to bind. bind resolves each id
 * in turn, wraps the four included layouts in their own binding classes and builds the instance.
 * If an id is absent, bind throws a NullPointerException naming it. All fields are final and set
 * once in the private constructor, so an instance always refers to one complete set of views.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melmerio.oneorder.R;

public final class FragmentCartBinding implements ViewBinding {

    /**
     * The layout's root, returned by getRoot; bind casts the given view to FrameLayout, so the
     * layout root must be one.
     */
    private final FrameLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatButton fCBtnProceed;
    @NonNull
    public final FrameLayout fCFragmentContainer;
    @NonNull
    public final LinearLayout fCLayoutBottom;
    /**
     * This field and the next three hold bindings of included layouts rather than plain views;
     * bind creates each one from the child view it finds.
     */
    @NonNull
    public final LayoutEmptyCartBinding fCLayoutEmpty;
    @NonNull
    public final LayoutErrorBinding fCLayoutError;
    @NonNull
    public final LayoutLoadingWhiteBgBinding fCLayoutLoading;
    @NonNull
    public final ItemSomeItemsAreNoLongerAvailableBinding fCLayoutNoLongerAvailable;
    @NonNull
    public final SwipeRefreshLayout fCRefreshCart;
    @NonNull
    public final RecyclerView fCRvProducts;
    @NonNull
    public final Toolbar fCToolbar;
    @NonNull
    public final TextView fCTvItemsCount;
    @NonNull
    public final TextView fCTvPrice;
    @NonNull
    public final Button fCTvRemoveAll;

    /**
     * Called only from bind after every lookup has succeeded, so no field is ever null.
     */
    private FragmentCartBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull AppCompatButton fCBtnProceed, @NonNull FrameLayout fCFragmentContainer,
            @NonNull LinearLayout fCLayoutBottom, @NonNull LayoutEmptyCartBinding fCLayoutEmpty,
            @NonNull LayoutErrorBinding fCLayoutError, @NonNull LayoutLoadingWhiteBgBinding fCLayoutLoading,
            @NonNull ItemSomeItemsAreNoLongerAvailableBinding fCLayoutNoLongerAvailable,
            @NonNull SwipeRefreshLayout fCRefreshCart, @NonNull RecyclerView fCRvProducts,
            @NonNull Toolbar fCToolbar, @NonNull TextView fCTvItemsCount, @NonNull TextView fCTvPrice,
            @NonNull Button fCTvRemoveAll) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.fCBtnProceed = fCBtnProceed;
        this.fCFragmentContainer = fCFragmentContainer;
        this.fCLayoutBottom = fCLayoutBottom;
        this.fCLayoutEmpty = fCLayoutEmpty;
        this.fCLayoutError = fCLayoutError;
        this.fCLayoutLoading = fCLayoutLoading;
        this.fCLayoutNoLongerAvailable = fCLayoutNoLongerAvailable;
        this.fCRefreshCart = fCRefreshCart;
        this.fCRvProducts = fCRvProducts;
        this.fCToolbar = fCToolbar;
        this.fCTvItemsCount = fCTvItemsCount;
        this.fCTvPrice = fCTvPrice;
        this.fCTvRemoveAll = fCTvRemoveAll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view itself afterwards, so the returned
        // root is the layout's own view and not the parent; attachToParent true needs a non-null
        // parent, because it is dereferenced.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so after a failed lookup the code below the block can
        // report which view was missing.
        int id;
        // The labeled block is a single exit for every failed lookup: each break skips the
        // constructor call and falls through to the error path.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches rootView's descendants for the id and returns null when
            // none matches, which is what each check below tests.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.f_c_btn_proceed;
            AppCompatButton fCBtnProceed = ViewBindings.findChildViewById(rootView, id);
            if (fCBtnProceed == null) {
                break missingId;
            }

            id = R.id.f_c_fragment_container;
            FrameLayout fCFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fCFragmentContainer == null) {
                break missingId;
            }

            id = R.id.f_c_layout_bottom;
            LinearLayout fCLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (fCLayoutBottom == null) {
                break missingId;
            }

            id = R.id.f_c_layout_empty;
            // Included layouts are found as plain View and then wrapped in their own binding; that
            // bind call can throw too if the included layout lacks one of its views.
            View fCLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (fCLayoutEmpty == null) {
                break missingId;
            }
            LayoutEmptyCartBinding binding_fCLayoutEmpty = LayoutEmptyCartBinding.bind(fCLayoutEmpty);

            id = R.id.f_c_layout_error;
            View fCLayoutError = ViewBindings.findChildViewById(rootView, id);
            if (fCLayoutError == null) {
                break missingId;
            }
            LayoutErrorBinding binding_fCLayoutError = LayoutErrorBinding.bind(fCLayoutError);

            id = R.id.f_c_layout_loading;
            View fCLayoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (fCLayoutLoading == null) {
                break missingId;
            }
            LayoutLoadingWhiteBgBinding binding_fCLayoutLoading = LayoutLoadingWhiteBgBinding.bind(fCLayoutLoading);

            id = R.id.f_c_layout_no_longer_available;
            View fCLayoutNoLongerAvailable = ViewBindings.findChildViewById(rootView, id);
            if (fCLayoutNoLongerAvailable == null) {
                break missingId;
            }
            ItemSomeItemsAreNoLongerAvailableBinding binding_fCLayoutNoLongerAvailable = ItemSomeItemsAreNoLongerAvailableBinding.bind(fCLayoutNoLongerAvailable);

            id = R.id.f_c_refresh_cart;
            SwipeRefreshLayout fCRefreshCart = ViewBindings.findChildViewById(rootView, id);
            if (fCRefreshCart == null) {
                break missingId;
            }

            id = R.id.f_c_rv_products;
            RecyclerView fCRvProducts = ViewBindings.findChildViewById(rootView, id);
            if (fCRvProducts == null) {
                break missingId;
            }

            id = R.id.f_c_toolbar;
            Toolbar fCToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fCToolbar == null) {
                break missingId;
            }

            id = R.id.f_c_tv_items_count;
            TextView fCTvItemsCount = ViewBindings.findChildViewById(rootView, id);
            if (fCTvItemsCount == null) {
                break missingId;
            }

            id = R.id.f_c_tv_price;
            TextView fCTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (fCTvPrice == null) {
                break missingId;
            }

            id = R.id.f_c_tv_remove_all;
            Button fCTvRemoveAll = ViewBindings.findChildViewById(rootView, id);
            if (fCTvRemoveAll == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the root view is not a FrameLayout.
            return new FragmentCartBinding((FrameLayout) rootView, appBar, fCBtnProceed,
                    fCFragmentContainer, fCLayoutBottom, binding_fCLayoutEmpty, binding_fCLayoutError,
                    binding_fCLayoutLoading, binding_fCLayoutNoLongerAvailable, fCRefreshCart,
                    fCRvProducts, fCToolbar, fCTvItemsCount, fCTvPrice, fCTvRemoveAll);
        }
        // Turns the numeric id of the failed lookup into its resource name, which has the form
        // package:id/entry (for example ending in id/f_c_tv_price), so the message names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
