/*
 * Binds a search text field in both directions to a MutableLiveData<String> and gives access to
 * the other views of the layout, including an optional included error layout. The constructor
 * finds the views, hands them to the parent binding and schedules a first pass. setSearch and
 * later value changes of the LiveData both set bit 0x1 in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears the flags under the object lock, writes the current value into
 * the field, and after a full invalidation installs a text watcher whose listener copies typed
 * text back into the LiveData. mDirtyFlags is the state shared by every method and is only touched
 * inside synchronized(this).
 */
package com.melmerio.oneorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.melmerio.oneorder.R;

public class FragmentTagsMultipleSelectionBindingImpl extends FragmentTagsMultipleSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // The values are the slots in the bindings array that the constructor reads; slots 3 to 7
        // are found by these IDs, so the array size given to mapBindings must reach index 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f_tms_layout_error, 3);
        sViewsWithIds.put(R.id.f_pfbb_toolbar, 4);
        sViewsWithIds.put(R.id.f_pfbb_edt_search, 5);
        sViewsWithIds.put(R.id.f_pf_rv_data, 6);
        sViewsWithIds.put(R.id.f_pf_btn_select, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @NonNull
    private InverseBindingListener fPfbbEdtSearchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of search.value
            //         is search.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fPfbbEdtSearchInput);
            // localize variables for thread safety
            MutableLiveData<String> search = mSearch;
            if (search != null) {
                search.setValue(callbackArg_0);
            }
        }
    };

    /**
     * Starts as all bits set, so bindings count as pending until the constructor's invalidateAll
     * narrows it; bit 0x1 means search changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    public FragmentTagsMultipleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of binding slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTagsMultipleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, matching the single local field id 0 used for search;
        // slot 3 may be absent, and then the error binding is null.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextInputLayout) bindings[5]
            , (AppCompatEditText) bindings[1]
            , (MaterialToolbar) bindings[4]
            , (bindings[3] != null) ? com.melmerio.oneorder.databinding.LayoutErrorBinding.bind((android.view.View) bindings[3]) : null
            );
        this.fPfbbEdtSearchInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings both writes the initial search value and
        // installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is replaced; executeBindings tests
                // 0x3 for the text, so the value is still written on this pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable ID for search, the same ID passed to notifyPropertyChanged below; any
        // other ID returns false and changes nothing.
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
        // Registers Search as local field 0 so its changes reach onFieldChange with localFieldId
        // 0; this must come before the field assignment so the new object is the one observed.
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
        // Only local field 0, the search LiveData, is observed; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Search, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed; bit 0x1 makes executeBindings
            // rewrite the field's text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchGet = null;
        // Read once into a local so the null check and getValue see the same LiveData even if
        // setSearch runs meanwhile.
        androidx.lifecycle.MutableLiveData<java.lang.String> search = mSearch;

        // 0x3 matches a search change or a full rebind; when search is null, searchGet stays null
        // and the field gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (search != null) {
                    // read search.value
                    searchGet = search.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fPfbbEdtSearchInput, searchGet);
        }
        // Only a full rebind installs the watcher. Example: setSearch alone leaves flags at 0x1,
        // and 0x1 & 0x2 is 0, so this step is skipped and only the text is rewritten.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fPfbbEdtSearchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fPfbbEdtSearchInputandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
