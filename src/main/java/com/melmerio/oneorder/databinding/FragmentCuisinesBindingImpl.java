/*
 * Binds a cuisines screen to one two-way variable, a MutableLiveData of String holding the search
 * text shown in the search field. setSearch and LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits under the instance lock and pushes
 * the value into the field. Typing in the field flows the other way through the inverse listener,
 * which writes the text back into the same LiveData.
 */
package com.melmerio.oneorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmerio.oneorder.R;

public class FragmentCuisinesBindingImpl extends FragmentCuisinesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need only an id lookup fill slots 3 to 7 of the bindings array. Slots 0 to 2
        // are the root, the search field and the frame that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f_cus_layout_error, 3);
        sViewsWithIds.put(R.id.f_cus_iv_back, 4);
        sViewsWithIds.put(R.id.f_cus_tv_clear_all, 5);
        sViewsWithIds.put(R.id.f_cus_rv_cuisines, 6);
        sViewsWithIds.put(R.id.f_cus_btn_done, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fCusEdtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into search
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fCusEdtSearch);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = mSearch;
            if (viewModelSearchText != null) {
                viewModelSearchText.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentCuisinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCuisinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the search LiveData, registered at
        // local field 0 in setSearch. If slot 3 is null, the error-layout binding is null instead
        // of being bound.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (bindings[3] != null) ? com.melmerio.oneorder.databinding.LayoutErrorBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.fCusEdtSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings both sets the text and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already enables both the text branch
                // and the watcher branch: the 0x3 mask includes it.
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
        // Only variable id 2 is accepted. Any other id returns false, so the caller knows the
        // value was not applied.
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
        // Drops the observer on the previous LiveData at local field 0 and observes the new one,
        // so its later changes reach onFieldChange. A null argument only drops the observation.
        updateLiveDataRegistration(0, Search);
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
                // Local field 0 is the only observed field, matching the registration in
                // setSearch. Other ids return false and cause no rebind.
                return onChangeSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearch, int fieldId) {
        // Only field id 0 sets the search bit and returns true. Other ids leave the flags
        // unchanged.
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
        // Flags are read and cleared together under the lock. A change that arrives while views
        // are being updated sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = mSearch;
        java.lang.String viewModelSearchGetValue = null;

        // Example: after setSearch the flags are 0x1, so only the text is set. After construction
        // or invalidateAll they are 0x2, so the text is set and the watcher is installed. With no
        // LiveData, the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModelSearch != null) {
                    // read search.getValue()
                    viewModelSearchGetValue = viewModelSearch.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fCusEdtSearch, viewModelSearchGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fCusEdtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fCusEdtSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null (full rebind)
    flag mapping end*/
}
