/*
 * Declares the abstract data-binding type for the fragment_brands layout: final fields for its
 * views plus a bindable MutableLiveData<String> search variable. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_brands.
 * The non-deprecated overloads first supply DataBindingUtil.getDefaultComponent() as the binding
 * component. Since the class is abstract, the object those calls return is a subclass that
 * implements setSearch.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.melmerio.oneorder.R;

/**
 * Views arrive through the protected constructor; the base ViewDataBinding receives the component,
 * the root and _localFieldCount unchanged.
 */
public abstract class FragmentBrandsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fBsRvBrands;

  @NonNull
  public final AppBarLayout fBsTbAppBar;

  @NonNull
  public final CollapsingToolbarLayout fBsTbCollapsingToolbar;

  @NonNull
  public final Toolbar fBsToolbar;

  @NonNull
  public final TextView fBsTvDescription;

  @NonNull
  public final TextView fBsTvTitle;

  @NonNull
  public final TextInputLayout fPsEdtSearch;

  @NonNull
  public final AppCompatEditText fPsEdtSearchInput;

  @Bindable
  protected MutableLiveData<String> mSearch;

  protected FragmentBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fBsRvBrands, AppBarLayout fBsTbAppBar,
      CollapsingToolbarLayout fBsTbCollapsingToolbar, Toolbar fBsToolbar, TextView fBsTvDescription,
      TextView fBsTvTitle, TextInputLayout fPsEdtSearch, AppCompatEditText fPsEdtSearchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fBsRvBrands = fBsRvBrands;
    this.fBsTbAppBar = fBsTbAppBar;
    this.fBsTbCollapsingToolbar = fBsTbCollapsingToolbar;
    this.fBsToolbar = fBsToolbar;
    this.fBsTvDescription = fBsTvDescription;
    this.fBsTvTitle = fBsTvTitle;
    this.fPsEdtSearch = fPsEdtSearch;
    this.fPsEdtSearchInput = fPsEdtSearchInput;
  }

  /**
   * Abstract, so how the LiveData is stored and observed is decided by the implementing subclass;
   * null is accepted.
   */
  public abstract void setSearch(@Nullable MutableLiveData<String> search);

  @Nullable
  public MutableLiveData<String> getSearch() {
    return mSearch;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one; it
    // delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot follow the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentBrandsBinding>inflateInternal(inflater, R.layout.fragment_brands, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places getRoot() into its
    // container.
    return ViewDataBinding.<FragmentBrandsBinding>inflateInternal(inflater, R.layout.fragment_brands, null, false, component);
  }

  public static FragmentBrandsBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, which is cast to
    // this type; the view must come from fragment_brands for that cast to hold.
    return (FragmentBrandsBinding)bind(component, view, R.layout.fragment_brands);
  }
}
