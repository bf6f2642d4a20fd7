/*
 * Concrete warehouse binding that keeps the search EditText and the search LiveData in step in
 * both directions. mapBindings locates the views once into a 15-slot array, using the static id
 * table for views with ids and binding tags for the rest. The bit mask mDirtyFlags records what
 * changed: 0x1 for a new search holder or a new value, 0x2 for a full refresh. setSearch and the
 * LiveData callback set bits and request a rebind. executeBindings later consumes the mask, pushes
 * the value into the EditText and, on a full refresh, installs the text watcher that writes edits
 * back into the LiveData.
 */
package com.melmerio.oneorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melmerio.oneorder.R;

public class FragmentMyWarehouseBindingImpl extends FragmentMyWarehouseBinding {

  /**
   * No included layouts are registered with binding slots, so mapBindings receives null here. The
   * two included layouts are reached through the id table instead.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 to 3 are absent because those views
    // are found by their binding tags and not by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.f_mw_layout_products_empty, 4);
    sViewsWithIds.put(R.id.f_mw_layout_products_error, 5);
    sViewsWithIds.put(R.id.v_ts_tv_title, 6);
    sViewsWithIds.put(R.id.v_ts_ll_branch, 7);
    sViewsWithIds.put(R.id.v_ts_tv_name, 8);
    sViewsWithIds.put(R.id.f_mw_edt_search, 9);
    sViewsWithIds.put(R.id.f_mw_refresh_data, 10);
    sViewsWithIds.put(R.id.f_mw_layout_products, 11);
    sViewsWithIds.put(R.id.f_mw_iv_all_categories, 12);
    sViewsWithIds.put(R.id.f_mw_rv_categories, 13);
    sViewsWithIds.put(R.id.f_mw_rv_products, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final FrameLayout mboundView3;
  /**
   * Reverse half of the two-way search binding. The text watcher calls it after an edit, and it
   * copies the field's text into the current LiveData. When no holder is set, the edit is dropped.
   * The holder is first read into a local so that a concurrent setSearch cannot swap it between
   * the null check and setValue.
   */
  private InverseBindingListener fMwEdtSearchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSearch.getValue()
            //         is mSearch.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fMwEdtSearchInput);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> mSearch = FragmentMyWarehouseBindingImpl.this.mSearch;
            boolean mSearchJavaLangObjectNull = false;



            mSearchJavaLangObjectNull = (mSearch) != (null);
            if (mSearchJavaLangObjectNull) {




                mSearch.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
  /**
   * Starts with every bit set, so the binding counts as dirty from the start. invalidateAll in the
   * constructor narrows the mask to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMyWarehouseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the number of binding slots, indices 0 to 14, matching the highest index in the id
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentMyWarehouseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observation slot 0 for the search LiveData. Each
    // included-layout binding is created only when its view was found in the array.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.ImageButton) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (bindings[4] != null) ? com.melmerio.oneorder.databinding.LayoutMyListEmptyBinding.bind((android.view.View) bindings[4]) : null
        , (bindings[5] != null) ? com.melmerio.oneorder.databinding.LayoutErrorBinding.bind((android.view.View) bindings[5]) : null
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.fMwEdtSearchInput.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding from that view
    // returns this instance.
    setRootTag(root);
    // Schedules the first pass, which both sets the text and installs the watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Setting only 0x2 is enough for everything: executeBindings tests 0x3 for the text
            // and 0x2 for the watcher, so both run. A pending 0x1 bit is overwritten, but its work
            // is covered.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero mask counts as pending, including the initial all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the variable id for search. Any other id is ignored and reported as false, so the
    // caller knows nothing was set.
    if (2 == variableId) {
      setSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearch(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Search) {
    // Observes the holder in slot 0, replacing any earlier LiveData there. Later value changes
    // then arrive at onFieldChange with localFieldId 0.
    updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) Search);
    this.mSearch = Search;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding under the same id 2 that setVariable uses for search.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, so any other localFieldId returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Search, int fieldId) {
    // fieldId 0 marks a change to the LiveData value itself. Returning true makes the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and reset under the lock. Changes that arrive while binding therefore set
    // fresh bits and cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> search = mSearch;
    java.lang.String searchGetValue = null;

    // 0x3 covers both a new value or holder (0x1) and a full refresh (0x2). For example, after
    // setSearch the mask is 0x1, so the text is refreshed and the watcher is left alone. After
    // invalidateAll the mask is 0x2, so both steps run.
    if ((dirtyFlags & 0x3L) != 0) {



                // With no holder, searchGetValue stays null and the field is shown empty.
                if (search != null) {
                    searchGetValue = search.getValue();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The adapter leaves the field untouched when the new text matches what is shown. This stops
      // the watcher's write-back from looping into another setText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fMwEdtSearchInput, searchGetValue);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Only the after-change slot is filled, and it holds the inverse listener above, so every
      // edit flows back into mSearch. Because this listener never changes, it is installed only on
      // a full refresh.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fMwEdtSearchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fMwEdtSearchInputandroidTextAttrChanged);
    }
  }
}
