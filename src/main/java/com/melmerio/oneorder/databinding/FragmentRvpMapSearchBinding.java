/*
 * Declares the data-binding class for the fragment_rvp_map_search layout: seven child views plus a
 * bindable LiveData of search text that a concrete subclass stores through setSearch. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both bind
 * overloads go through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public abstract class FragmentRvpMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText fMsEdtSearch;

  @NonNull
  public final LinearLayout fMsLayoutSearch;

  @NonNull
  public final ProgressBar fMsPbSearch;

  @NonNull
  public final RecyclerView fMsRvSearchResults;

  @NonNull
  public final MaterialToolbar fRmsLayoutToolbar;

  @NonNull
  public final TextView fRmsTvLocationPermission;

  @NonNull
  public final TextView fRmsTvUseMyCurrentLocation;

  /**
   * Stays null until setSearch is called, and getSearch returns it as is.
   */
  @Bindable
  protected MutableLiveData<String> mSearch;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable slots to track for change
   * listening; the views arrive already resolved.
   */
  protected FragmentRvpMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText fMsEdtSearch, LinearLayout fMsLayoutSearch, ProgressBar fMsPbSearch,
      RecyclerView fMsRvSearchResults, MaterialToolbar fRmsLayoutToolbar,
      TextView fRmsTvLocationPermission, TextView fRmsTvUseMyCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fMsEdtSearch = fMsEdtSearch;
    this.fMsLayoutSearch = fMsLayoutSearch;
    this.fMsPbSearch = fMsPbSearch;
    this.fMsRvSearchResults = fMsRvSearchResults;
    this.fRmsLayoutToolbar = fRmsLayoutToolbar;
    this.fRmsTvLocationPermission = fRmsTvLocationPermission;
    this.fRmsTvUseMyCurrentLocation = fRmsTvUseMyCurrentLocation;
  }

  /**
   * Left to the concrete subclass; callers set the LiveData through this method rather than
   * writing mSearch directly.
   */
  public abstract void setSearch(@Nullable MutableLiveData<String> search);

  @Nullable
  public MutableLiveData<String> getSearch() {
    return mSearch;
  }

  @NonNull
  public static FragmentRvpMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRvpMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to inflateInternal, unlike the ViewBinding classes, which
    // add the root to the parent themselves.
    return ViewDataBinding.<FragmentRvpMapSearchBinding>inflateInternal(inflater, R.layout.fragment_rvp_map_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRvpMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRvpMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<FragmentRvpMapSearchBinding>inflateInternal(inflater, R.layout.fragment_rvp_map_search, null, false, component);
  }

  public static FragmentRvpMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRvpMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from, and the result is cast to
    // this abstract type.
    return (FragmentRvpMapSearchBinding)bind(component, view, R.layout.fragment_rvp_map_search);
  }
}
