/*
 * Declares the view fields and the bindable search variable for the catalog screen, and provides
 * the static methods that create the binding. inflate and bind pass the fragment_catalog layout id
 * to ViewDataBinding helpers, which return the concrete subclass instance. The subclass implements
 * setSearch, while getSearch reads the shared mSearch field.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melmerio.oneorder.R;

public abstract class FragmentCatalogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fCatFragmentContainer;
    /**
     * Nullable, like the other included-layout bindings here, because the subclass creates it only
     * when its view is found in the inflated layout.
     */
    @Nullable
    public final LayoutLoadingBinding fCatLayoutFsLoading;
    @Nullable
    public final LayoutErrorBinding fCatLayoutProductsError;
    @NonNull
    public final SwipeRefreshLayout fCatLayoutRefresh;
    @NonNull
    public final RecyclerView fCatRvCategories;
    @Nullable
    public final ViewToolbarSearchBinding fCatToolbarSearch;
    @Bindable
    protected MutableLiveData<String> mSearch;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register;
     * the catalog subclass passes 1.
     */
    protected FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull FrameLayout fCatFragmentContainer, @Nullable LayoutLoadingBinding fCatLayoutFsLoading,
        @Nullable LayoutErrorBinding fCatLayoutProductsError,
        @NonNull SwipeRefreshLayout fCatLayoutRefresh, @NonNull RecyclerView fCatRvCategories,
        @Nullable ViewToolbarSearchBinding fCatToolbarSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fCatFragmentContainer = fCatFragmentContainer;
        this.fCatLayoutFsLoading = fCatLayoutFsLoading;
        this.fCatLayoutProductsError = fCatLayoutProductsError;
        this.fCatLayoutRefresh = fCatLayoutRefresh;
        this.fCatRvCategories = fCatRvCategories;
        this.fCatToolbarSearch = fCatToolbarSearch;
    }

    public abstract void setSearch(@Nullable MutableLiveData<String> Search);

    @Nullable
    public MutableLiveData<String> getSearch() {
        return mSearch;
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the four-argument overload lets a caller
        // pass a different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_catalog under root and returns its binding; the type argument fixes
        // only the return type.
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root with attach false, so the view comes back detached from any parent.
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
    }

    @NonNull
    public static FragmentCatalogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree as fragment_catalog; the view must come from that layout for
        // the cast to hold.
        return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
    }
}
