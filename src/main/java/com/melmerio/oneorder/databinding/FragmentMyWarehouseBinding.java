/*
 * Holds typed references to the views of the fragment_my_warehouse layout and one bindable search
 * variable, a MutableLiveData of String. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout id, and the result is cast
 * back to this abstract type. Callers hand over the search holder through the abstract setSearch,
 * whose subclass starts observing it; getSearch only reads the stored field. The empty-state and
 * error-state fields hold bindings of included layouts rather than plain views.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.melmerio.oneorder.R;

public abstract class FragmentMyWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout fMwEdtSearch;

  @NonNull
  public final AppCompatEditText fMwEdtSearchInput;

  @NonNull
  public final ImageButton fMwIvAllCategories;

  @NonNull
  public final LinearLayout fMwLayoutProducts;

  /**
   * This is a binding object for an included layout, not a view, so the inner views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutMyListEmptyBinding fMwLayoutProductsEmpty;

  @NonNull
  public final LayoutErrorBinding fMwLayoutProductsError;

  @NonNull
  public final SwipeRefreshLayout fMwRefreshData;

  @NonNull
  public final RecyclerView fMwRvCategories;

  @NonNull
  public final RecyclerView fMwRvProducts;

  @NonNull
  public final LinearLayout vTsLlBranch;

  @NonNull
  public final TextView vTsTvName;

  @NonNull
  public final TextView vTsTvTitle;

  /**
   * Backing field for the search variable. The subclass assigns it in setSearch and reads it on
   * each rebind. It stays null until a caller sets it.
   */
  @Bindable
  protected MutableLiveData<String> mSearch;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may watch. The
   * subclass passes 1, the single slot used for the search LiveData.
   */
  protected FragmentMyWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout fMwEdtSearch, AppCompatEditText fMwEdtSearchInput,
      ImageButton fMwIvAllCategories, LinearLayout fMwLayoutProducts,
      LayoutMyListEmptyBinding fMwLayoutProductsEmpty, LayoutErrorBinding fMwLayoutProductsError,
      SwipeRefreshLayout fMwRefreshData, RecyclerView fMwRvCategories, RecyclerView fMwRvProducts,
      LinearLayout vTsLlBranch, TextView vTsTvName, TextView vTsTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fMwEdtSearch = fMwEdtSearch;
    this.fMwEdtSearchInput = fMwEdtSearchInput;
    this.fMwIvAllCategories = fMwIvAllCategories;
    this.fMwLayoutProducts = fMwLayoutProducts;
    this.fMwLayoutProductsEmpty = fMwLayoutProductsEmpty;
    this.fMwLayoutProductsError = fMwLayoutProductsError;
    this.fMwRefreshData = fMwRefreshData;
    this.fMwRvCategories = fMwRvCategories;
    this.fMwRvProducts = fMwRvProducts;
    this.vTsLlBranch = vTsLlBranch;
    this.vTsTvName = vTsTvName;
    this.vTsTvTitle = vTsTvTitle;
  }

  /**
   * The subclass registers the given LiveData for observation, replacing any earlier one, so later
   * value changes refresh the search text.
   */
  public abstract void setSearch(@Nullable MutableLiveData<String> Search);

  @Nullable
  public MutableLiveData<String> getSearch() {
    return mSearch;
  }

  @NonNull
  public static FragmentMyWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_warehouse and binds it; when attachToRoot is
    // true the inflated view is added to root.
    return ViewDataBinding.<FragmentMyWarehouseBinding>inflateInternal(inflater, R.layout.fragment_my_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent and the view is returned detached.
    return ViewDataBinding.<FragmentMyWarehouseBinding>inflateInternal(inflater, R.layout.fragment_my_warehouse, null, false, component);
  }

  public static FragmentMyWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind builds for this layout id to this type.
    return (FragmentMyWarehouseBinding)bind(component, view, R.layout.fragment_my_warehouse);
  }
}
