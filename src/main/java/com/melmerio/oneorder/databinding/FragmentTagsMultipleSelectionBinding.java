/*
 * Declares the view fields and the bindable search LiveData for the tags multiple-selection
 * layout, leaving setSearch to a subclass. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with fragment_tags_multiple_selection. The bind overloads reach
 * the base bind with the same layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). getSearch reads the mSearch field.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.melmerio.oneorder.R;

public abstract class FragmentTagsMultipleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton fPfBtnSelect;

  @NonNull
  public final RecyclerView fPfRvData;

  @NonNull
  public final TextInputLayout fPfbbEdtSearch;

  @NonNull
  public final AppCompatEditText fPfbbEdtSearchInput;

  @NonNull
  public final MaterialToolbar fPfbbToolbar;

  @NonNull
  public final LayoutErrorBinding fTmsLayoutError;

  /**
   * Protected so a subclass can store the bound LiveData here; it is null until a subclass assigns
   * it.
   */
  @Bindable
  protected MutableLiveData<String> mSearch;

  protected FragmentTagsMultipleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton fPfBtnSelect, RecyclerView fPfRvData,
      TextInputLayout fPfbbEdtSearch, AppCompatEditText fPfbbEdtSearchInput,
      MaterialToolbar fPfbbToolbar, LayoutErrorBinding fTmsLayoutError) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fPfBtnSelect = fPfBtnSelect;
    this.fPfRvData = fPfRvData;
    this.fPfbbEdtSearch = fPfbbEdtSearch;
    this.fPfbbEdtSearchInput = fPfbbEdtSearchInput;
    this.fPfbbToolbar = fPfbbToolbar;
    this.fTmsLayoutError = fTmsLayoutError;
  }

  /**
   * Left to the subclass; getSearch returns whatever that implementation stores in mSearch.
   */
  public abstract void setSearch(@Nullable MutableLiveData<String> Search);

  @Nullable
  public MutableLiveData<String> getSearch() {
    return mSearch;
  }

  @NonNull
  public static FragmentTagsMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagsMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentTagsMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_tags_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagsMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagsMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentTagsMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_tags_multiple_selection, null, false, component);
  }

  public static FragmentTagsMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagsMultipleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was laid out from fragment_tags_multiple_selection, whose id is
    // passed alongside it.
    return (FragmentTagsMultipleSelectionBinding)bind(component, view, R.layout.fragment_tags_multiple_selection);
  }
}
