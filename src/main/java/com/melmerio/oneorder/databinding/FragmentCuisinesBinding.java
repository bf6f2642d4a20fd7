/*
 * Gives typed access to the views of the fragment_cuisines layout, among them a nested error
 * layout binding, and holds one bindable search value as a MutableLiveData<String>. The static
 * inflate and bind overloads all hand off to the data binding library with this layout's id.
 * setSearch is left to the concrete subclass, which stores, observes and rebinds the value.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmerio.oneorder.R;

public abstract class FragmentCuisinesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton fCusBtnDone;

  @NonNull
  public final AppCompatEditText fCusEdtSearch;

  @NonNull
  public final AppCompatImageView fCusIvBack;

  /**
   * Binding of a nested layout, so the error layout's own views are reached through it.
   */
  @NonNull
  public final LayoutErrorBinding fCusLayoutError;

  @NonNull
  public final RecyclerView fCusRvCuisines;

  @NonNull
  public final TextView fCusTvClearAll;

  /**
   * Stays null until setSearch stores a value; getSearch returns whatever was last stored.
   */
  @Bindable
  protected MutableLiveData<String> mSearch;

  /**
   * The local field count tells the base class how many observable fields the subclass watches.
   */
  protected FragmentCuisinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton fCusBtnDone, AppCompatEditText fCusEdtSearch, AppCompatImageView fCusIvBack,
      LayoutErrorBinding fCusLayoutError, RecyclerView fCusRvCuisines, TextView fCusTvClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fCusBtnDone = fCusBtnDone;
    this.fCusEdtSearch = fCusEdtSearch;
    this.fCusIvBack = fCusIvBack;
    this.fCusLayoutError = fCusLayoutError;
    this.fCusRvCuisines = fCusRvCuisines;
    this.fCusTvClearAll = fCusTvClearAll;
  }

  public abstract void setSearch(@Nullable MutableLiveData<String> search);

  @Nullable
  public MutableLiveData<String> getSearch() {
    return mSearch;
  }

  @NonNull
  public static FragmentCuisinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component and passes the root and attach flag on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCuisinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCuisinesBinding>inflateInternal(inflater, R.layout.fragment_cuisines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCuisinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCuisinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCuisinesBinding>inflateInternal(inflater, R.layout.fragment_cuisines, null, false, component);
  }

  public static FragmentCuisinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCuisinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id, so the view must come from fragment_cuisines.
    return (FragmentCuisinesBinding)bind(component, view, R.layout.fragment_cuisines);
  }
}
