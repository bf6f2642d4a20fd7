/*
 * Declares the data-binding class for the fragment_admin_branch_selector layout: typed view fields
 * plus one bindable variable, search, a MutableLiveData<String>. A subclass supplies setSearch and
 * the rebinding logic, while this class holds the views and mSearch and offers static inflate and
 * bind entry points. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads. Those hand the layout id to ViewDataBinding, which builds the
 * binding mapped to that layout.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.melmerio.oneorder.R;

public abstract class FragmentAdminBranchSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton fAbsBtnApply;

  /**
   * The search field is held as its TextInputLayout wrapper, so the text itself is reached through
   * that layout rather than through an EditText field.
   */
  @NonNull
  public final TextInputLayout fAbsEdtSearch;

  @NonNull
  public final LinearLayout fAbsLlShimmer;

  @NonNull
  public final RecyclerView fAbsRvBranches;

  @NonNull
  public final AppCompatTextView fAbsTvUnselectAll;

  /**
   * Held as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View fAbsVDivider;

  @NonNull
  public final LayoutLoadingBinding fAbsVLoading;

  /**
   * Supplied by the subclass through the constructor like the other views, not derived from the
   * root here.
   */
  @NonNull
  public final FrameLayout fGSLayoutContainer;

  /**
   * Backing field for the search variable; written by the subclass's setSearch and read by
   * getSearch.
   */
  @Bindable
  protected MutableLiveData<String> mSearch;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; it is passed through to
   * ViewDataBinding unchanged.
   */
  protected FragmentAdminBranchSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton fAbsBtnApply, TextInputLayout fAbsEdtSearch,
      LinearLayout fAbsLlShimmer, RecyclerView fAbsRvBranches, AppCompatTextView fAbsTvUnselectAll,
      View fAbsVDivider, LayoutLoadingBinding fAbsVLoading, FrameLayout fGSLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fAbsBtnApply = fAbsBtnApply;
    this.fAbsEdtSearch = fAbsEdtSearch;
    this.fAbsLlShimmer = fAbsLlShimmer;
    this.fAbsRvBranches = fAbsRvBranches;
    this.fAbsTvUnselectAll = fAbsTvUnselectAll;
    this.fAbsVDivider = fAbsVDivider;
    this.fAbsVLoading = fAbsVLoading;
    this.fGSLayoutContainer = fGSLayoutContainer;
  }

  public abstract void setSearch(@Nullable MutableLiveData<String> Search);

  @Nullable
  public MutableLiveData<String> getSearch() {
    // Null until setSearch has been called with a LiveData.
    return mSearch;
  }

  @NonNull
  public static FragmentAdminBranchSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminBranchSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent with the given attach flag and
    // returns the binding mapped to this layout id.
    return ViewDataBinding.<FragmentAdminBranchSelectorBinding>inflateInternal(inflater, R.layout.fragment_admin_branch_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminBranchSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminBranchSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is never attached here.
    return ViewDataBinding.<FragmentAdminBranchSelectorBinding>inflateInternal(inflater, R.layout.fragment_admin_branch_selector, null, false, component);
  }

  @NonNull
  public static FragmentAdminBranchSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminBranchSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_admin_branch_selector; the layout id passed along
    // selects which binding is built and the result is cast to this type.
    return (FragmentAdminBranchSelectorBinding)bind(component, view, R.layout.fragment_admin_branch_selector);
  }
}
