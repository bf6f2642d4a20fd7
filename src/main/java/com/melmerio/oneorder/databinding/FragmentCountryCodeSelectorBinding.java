/*
 * Gives typed access to the views of the fragment_country_code_selector layout and holds one
 * bindable search value, a MutableLiveData<String>. The static inflate and bind overloads all hand
 * off to the data binding library with this layout's id, and the library supplies the concrete
 * subclass. setSearch is left abstract so that subclass stores the value, observes it and
 * schedules a rebind, while getSearch only returns what was last stored.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.melmerio.oneorder.R;

public abstract class FragmentCountryCodeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fGSLayoutContainer;

  @NonNull
  public final AppCompatEditText fPsEdtSearchInput;

  @NonNull
  public final TextInputLayout fRgsEdtSearch;

  @NonNull
  public final LinearLayout fRgsLlContainer;

  @NonNull
  public final RecyclerView fRgsRvSelections;

  /**
   * Binding of a nested layout rather than a plain view, so the loading layout's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding fRgsVLoading;

  @NonNull
  public final View fRgsVTopLine;

  /**
   * Stays null until setSearch stores a value, and getSearch returns it unchanged.
   */
  @Bindable
  protected MutableLiveData<String> mSearch;

  /**
   * The local field count is the number of observable fields the subclass watches; the concrete
   * subclass passes 1, for the search LiveData.
   */
  protected FragmentCountryCodeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fGSLayoutContainer, AppCompatEditText fPsEdtSearchInput,
      TextInputLayout fRgsEdtSearch, LinearLayout fRgsLlContainer, RecyclerView fRgsRvSelections,
      LayoutLoadingBinding fRgsVLoading, View fRgsVTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fGSLayoutContainer = fGSLayoutContainer;
    this.fPsEdtSearchInput = fPsEdtSearchInput;
    this.fRgsEdtSearch = fRgsEdtSearch;
    this.fRgsLlContainer = fRgsLlContainer;
    this.fRgsRvSelections = fRgsRvSelections;
    this.fRgsVLoading = fRgsVLoading;
    this.fRgsVTopLine = fRgsVTopLine;
  }

  public abstract void setSearch(@Nullable MutableLiveData<String> search);

  @Nullable
  public MutableLiveData<String> getSearch() {
    return mSearch;
  }

  @NonNull
  public static FragmentCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component and passes the root and attach flag on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryCodeSelectorBinding>inflateInternal(inflater, R.layout.fragment_country_code_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryCodeSelectorBinding>inflateInternal(inflater, R.layout.fragment_country_code_selector, null, false, component);
  }

  public static FragmentCountryCodeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryCodeSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id and view, and the cast relies on the
    // view having been inflated from fragment_country_code_selector.
    return (FragmentCountryCodeSelectorBinding)bind(component, view, R.layout.fragment_country_code_selector);
  }
}
