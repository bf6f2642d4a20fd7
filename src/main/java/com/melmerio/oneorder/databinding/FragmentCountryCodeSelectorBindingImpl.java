/*
 * Keeps the search EditText and the search LiveData in step in both directions. Pending work is
 * kept as bits in mDirtyFlags: 0x1 means the search LiveData was replaced or its value changed,
 * and 0x2 means everything must be rebound. setSearch and onChangeSearch set 0x1 and invalidateAll
 * sets 0x2, each leading to executeBindings. That method copies the LiveData text into the
 * EditText and, only on a full rebind, installs the listener that writes typed text back into the
 * LiveData.
 */
package com.melmerio.oneorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmerio.oneorder.R;

public class FragmentCountryCodeSelectorBindingImpl extends FragmentCountryCodeSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings; slots 0 and 1, the
        // root frame and the search input, are absent here and are found through their tags
        // instead, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_rgs_v_loading, 2);
        sViewsWithIds.put(R.id.f_rgs_ll_container, 3);
        sViewsWithIds.put(R.id.f_rgs_v_top_line, 4);
        sViewsWithIds.put(R.id.f_rgs_edt_search, 5);
        sViewsWithIds.put(R.id.f_rgs_rv_selections, 6);
    }
    /**
     * Runs when the EditText's text changes and copies it into the current search LiveData; with
     * no LiveData set, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener fPsEdtSearchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSearch.value
            //         is mSearch.setValue((value))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fPsEdtSearchInput);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> mSearch = FragmentCountryCodeSelectorBindingImpl.this.mSearch;
            // mSearch != null
            boolean mSearchJavaLangObjectNull = false;



            mSearchJavaLangObjectNull = (mSearch) != (null);
            if (mSearchJavaLangObjectNull) {




                mSearch.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentCountryCodeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCountryCodeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (bindings[2] != null) ? com.melmerio.oneorder.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[4]
            );
        this.fGSLayoutContainer.setTag(null);
        this.fPsEdtSearchInput.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets the text and installs
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, which loses nothing because 0x2
                // alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted, the same id setSearch reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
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
        // Registers the new LiveData under local field 0, replacing any earlier one, so its value
        // changes come back through onFieldChange case 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) Search);
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Search, int fieldId) {
        // Field id 0 marks a change to the observed object itself; returning true tells the base
        // class that a rebind is needed.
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
        // Flags are copied and cleared under the lock, so a change arriving while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mSearch = this.mSearch;
        java.lang.String mSearchValue = null;
        java.lang.String mSearchGetValue = null;

        // Either bit triggers the text update. After setSearch alone the flags are 0x1, and 0x1 &
        // 0x3 is 1, so the text is set; after invalidateAll they are 0x2, and the same test
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mSearch != null) {
                    // read mSearch.value
                    mSearchGetValue = mSearch.getValue();
                }


                // read mSearch.value
                mSearchValue = mSearchGetValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fPsEdtSearchInput, mSearchValue);
        }
        // Only a full rebind installs the listener, so a plain search change (0x1 & 0x2 = 0)
        // leaves the existing one in place.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fPsEdtSearchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fPsEdtSearchInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
