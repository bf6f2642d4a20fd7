/*
 * Implements the add-cart-product binding, keeping the search field's text and the search LiveData
 * in step in both directions. A dirty-flag bitmask records pending work: bit 0x1 for a new search
 * variable or a change in its value, bit 0x2 for a full refresh, and it starts at -1 so every bit
 * is set. setSearch, LiveData changes and invalidateAll set bits and request a rebind;
 * executeBindings later clears the mask and pushes the current value into the EditText. Text typed
 * into the field travels back through an InverseBindingListener that writes it into the LiveData.
 */
package com.melmerio.oneorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmerio.oneorder.R;

public class FragmentAddCartProductBindingImpl extends FragmentAddCartProductBinding {

    /**
     * Null: the constructor binds the included layouts itself from their slots in the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for example f_acp_rv_products to index 8;
        // slots 0 to 3 have no entry here and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_acp_layout_toolbar, 4);
        sViewsWithIds.put(R.id.f_acp_layout_products_error, 5);
        sViewsWithIds.put(R.id.f_acp_layout_fs_loading, 6);
        sViewsWithIds.put(R.id.f_acp_layout_refresh, 7);
        sViewsWithIds.put(R.id.f_acp_rv_products, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fAcpEdtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field's text changes; copies the current text into the LiveData,
        // and drops the edit when no LiveData has been set.
        @Override
        public void onChange() {
            // Inverse of mSearch.getValue()
            //         is mSearch.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fAcpEdtSearch);
            // mSearch != null
            boolean mSearchJavaLangObjectNull = false;
            // mSearch
            androidx.lifecycle.MutableLiveData<java.lang.String> mSearch = FragmentAddCartProductBindingImpl.this.mSearch;

            mSearchJavaLangObjectNull = (mSearch) != (null);
            if (mSearchJavaLangObjectNull) {
                mSearch.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public FragmentAddCartProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indices 0 to 8, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddCartProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, the search LiveData at local id 0. Each
        // included layout is bound only when its slot holds a view; otherwise null is passed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (bindings[6] != null) ? com.melmerio.oneorder.databinding.LayoutLoadingBinding.bind((View) bindings[6]) : null
            , (bindings[5] != null) ? com.melmerio.oneorder.databinding.LayoutErrorBinding.bind((View) bindings[5]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (bindings[4] != null) ? com.melmerio.oneorder.databinding.LayoutToolbarWhiteBinding.bind((View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The tags on these views are reset to null once the views have been captured.
        this.fAcpEdtSearch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which installs the text watcher and shows any current value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; executeBindings tests 0x3 for the text and 0x2 for the
                // watcher, so a full refresh rewrites the text and reattaches the watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 the field starts with, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id accepted for search, the same id setSearch passes to
        // notifyPropertyChanged; any other id returns false.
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
        // Registers the new LiveData under local field 0 so changes to its value reach
        // onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) Search);
        this.mSearch = Search;
        synchronized(this) {
            // The rebind reads mSearch, so the field is assigned before the bit is set and the
            // rebind requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the search LiveData registered in setSearch; no other local
                // field exists.
                return onChangeSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Search, int fieldId) {
        // fieldId 0 means the LiveData's value changed; returning true marks the binding as
        // needing a rebind.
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
        // The mask is taken and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> Search = mSearch;
        java.lang.String dataSearchGetValue = null;
        // Example: after setSearch only 0x1 is set, so the text is rewritten but the watcher is
        // not reattached; a null LiveData writes null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read search != null ? search.getValue() : null
            if (Search != null) {
                dataSearchGetValue = Search.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fAcpEdtSearch, dataSearchGetValue);
        }
        // The inverse listener is attached only when bit 0x2 is set, which the constructor and
        // invalidateAll cause.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fAcpEdtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fAcpEdtSearchandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
