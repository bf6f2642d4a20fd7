/*
 * Keeps the search text field and a MutableLiveData<String> in step in both directions. A change
 * to the LiveData sets a dirty bit, and the next executeBindings pushes its value into
 * fMsEdtSearch. Each edit in the field is written back through fMsEdtSearchandroidTextAttrChanged.
 * In mDirtyFlags, bit 0x1 means the search variable or its value changed, and bit 0x2 means a full
 * rebind, which also installs the text watcher. All writes to the flags happen under the instance
 * lock.
 */
package com.melmerio.oneorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.melmerio.oneorder.R;

public class FragmentRvpMapSearchBindingImpl extends FragmentRvpMapSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
        // root and the edit text, are not listed; the constructor reads them from the array and
        // then clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f_rms_layout_toolbar, 2);
        sViewsWithIds.put(R.id.f_ms_layout_search, 3);
        sViewsWithIds.put(R.id.f_ms_pb_search, 4);
        sViewsWithIds.put(R.id.f_rms_tv_use_my_current_location, 5);
        sViewsWithIds.put(R.id.f_rms_tv_location_permission, 6);
        sViewsWithIds.put(R.id.f_ms_rv_search_results, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener fMsEdtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSearch.getValue()
            //         is mSearch.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fMsEdtSearch);
            // localize variables for thread safety
            // mSearch != null
            boolean mSearchJavaLangObjectNull = false;
            // mSearch
            MutableLiveData<String> mSearch = FragmentRvpMapSearchBindingImpl.this.mSearch;

            mSearchJavaLangObjectNull = (mSearch) != (null);
            // With no LiveData bound, the typed text is simply not stored anywhere.
            if (mSearchJavaLangObjectNull) {

                mSearch.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set, so every binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentRvpMapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one slot for each of the indexes 0 to 7 used
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRvpMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: only the search LiveData, at local field id 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.fMsEdtSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but the 0x3 mask in executeBindings still re-reads the
            // search value under bit 0x2 alone.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the search variable, the same id setSearch passes to
        // notifyPropertyChanged; any other id is rejected with false.
        if (2 == variableId) {
            setSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearch(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Search) {
        // Moves observation from the previously bound LiveData to this one, so its later changes
        // arrive at onFieldChange as local field 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) Search);
        this.mSearch = Search;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Search
            , int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means a change that lands while bindings run sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> Search = mSearch;
        java.lang.String SearchGetValue = null;

        // Example: after setSearch alone the flags are 0x1, so the text is refreshed but the
        // watcher is left alone; after invalidateAll they are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Search != null) {
                // read Search.getValue()
                SearchGetValue = Search.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fMsEdtSearch, SearchGetValue);
        }
        // The watcher wraps a listener object that never changes, so it is installed only on a
        // full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fMsEdtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, fMsEdtSearchandroidTextAttrChanged);
        }
    }

}
