/*
 * Declares the data-binding holder for the products search layout: typed fields for its views plus
 * an observable search text held as MutableLiveData<String>. The concrete setSearch belongs to a
 * subclass. The static inflate and bind methods go through ViewDataBinding and DataBindingUtil,
 * which select the concrete class for R.layout.fragment_products_search.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melmerio.oneorder.R;

public abstract class FragmentProductsSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fCatEdtSearch;

  @NonNull
  public final AppCompatEditText fPsEdtSearch;

  @NonNull
  public final AppCompatImageView fPsIvBack;

  @NonNull
  public final AppCompatImageView fPsIvClearSearch;

  /**
   * Included layouts are held as their own binding objects rather than as Views.
   */
  @NonNull
  public final LayoutErrorBinding fPsLayoutProductsError;

  @NonNull
  public final LayoutSearchTextListBinding fPsLayoutSearchTextList;

  @NonNull
  public final SwipeRefreshLayout fPsRefreshLayout;

  @NonNull
  public final RecyclerView fPsRvProducts;

  /**
   * Only setSearch in the subclass sets this field. The subclass refers to it by variable id 2 in
   * setVariable and notifyPropertyChanged.
   */
  @Bindable
  protected MutableLiveData<String> mSearch;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
   * passes 1, for the search LiveData.
   */
  protected FragmentProductsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fCatEdtSearch, AppCompatEditText fPsEdtSearch, AppCompatImageView fPsIvBack,
      AppCompatImageView fPsIvClearSearch, LayoutErrorBinding fPsLayoutProductsError,
      LayoutSearchTextListBinding fPsLayoutSearchTextList,
      SwipeRefreshLayout fPsRefreshLayout, RecyclerView fPsRvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fCatEdtSearch = fCatEdtSearch;
    this.fPsEdtSearch = fPsEdtSearch;
    this.fPsIvBack = fPsIvBack;
    this.fPsIvClearSearch = fPsIvClearSearch;
    this.fPsLayoutProductsError = fPsLayoutProductsError;
    this.fPsLayoutSearchTextList = fPsLayoutSearchTextList;
    this.fPsRefreshLayout = fPsRefreshLayout;
    this.fPsRvProducts = fPsRvProducts;
  }

  /**
   * Declared abstract so the implementing class can register the LiveData as an observed field and
   * schedule a rebind when it changes.
   */
  public abstract void setSearch(@Nullable MutableLiveData<String> Search);

  @Nullable
  public MutableLiveData<String> getSearch() {
    return mSearch;
  }

  /**
   * Uses the default component from DataBindingUtil, which avoids the deprecated four-argument
   * form.
   */
  @NonNull
  public static FragmentProductsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsSearchBinding>inflateInternal(inflater, R.layout.fragment_products_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsSearchBinding>inflateInternal(inflater, R.layout.fragment_products_search, null, false, component);
  }

  /**
   * The view must be the root of R.layout.fragment_products_search, because bind casts the result
   * to this type.
   */
  public static FragmentProductsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductsSearchBinding)bind(component, view, R.layout.fragment_products_search);
  }
}
