/*
 * Declares the data-binding class for the fragment_add_cart_product layout: typed view fields plus
 * one bindable variable, search, a MutableLiveData<String>. FragmentAddCartProductBindingImpl
 * supplies setSearch and the rebinding logic, while this class holds the views and mSearch and
 * offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, which builds the binding mapped to that layout.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melmerio.oneorder.R;

public abstract class FragmentAddCartProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText fAcpEdtSearch;

  @NonNull
  public final LayoutLoadingBinding fAcpLayoutFsLoading;

  @NonNull
  public final LayoutErrorBinding fAcpLayoutProductsError;

  @NonNull
  public final SwipeRefreshLayout fAcpLayoutRefresh;

  @NonNull
  public final LayoutToolbarWhiteBinding fAcpLayoutToolbar;

  @NonNull
  public final RecyclerView fAcpRvProducts;

  /**
   * Backing field for the search variable; written by setSearch and read by getSearch and by the
   * two-way text binding of the search field.
   */
  @Bindable
  protected MutableLiveData<String> mSearch;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * FragmentAddCartProductBindingImpl passes 1, for the search LiveData.
   */
  protected FragmentAddCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText fAcpEdtSearch, LayoutLoadingBinding fAcpLayoutFsLoading,
      LayoutErrorBinding fAcpLayoutProductsError, SwipeRefreshLayout fAcpLayoutRefresh,
      LayoutToolbarWhiteBinding fAcpLayoutToolbar, RecyclerView fAcpRvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fAcpEdtSearch = fAcpEdtSearch;
    this.fAcpLayoutFsLoading = fAcpLayoutFsLoading;
    this.fAcpLayoutProductsError = fAcpLayoutProductsError;
    this.fAcpLayoutRefresh = fAcpLayoutRefresh;
    this.fAcpLayoutToolbar = fAcpLayoutToolbar;
    this.fAcpRvProducts = fAcpRvProducts;
  }

  /**
   * In FragmentAddCartProductBindingImpl this also registers the LiveData for change tracking and
   * requests a rebind, not just stores it.
   */
  public abstract void setSearch(@Nullable MutableLiveData<String> Search);

  @Nullable
  public MutableLiveData<String> getSearch() {
    // Null until setSearch has been called with a LiveData.
    return mSearch;
  }

  @NonNull
  public static FragmentAddCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent with the given attach flag and
    // returns the binding mapped to this layout id.
    return ViewDataBinding.<FragmentAddCartProductBinding>inflateInternal(inflater, R.layout.fragment_add_cart_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is never attached here.
    return ViewDataBinding.<FragmentAddCartProductBinding>inflateInternal(inflater, R.layout.fragment_add_cart_product, null, false, component);
  }

  @NonNull
  public static FragmentAddCartProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCartProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_add_cart_product; the layout id passed along selects
    // which binding is built and the result is cast to this type.
    return (FragmentAddCartProductBinding)bind(component, view, R.layout.fragment_add_cart_product);
  }
}
