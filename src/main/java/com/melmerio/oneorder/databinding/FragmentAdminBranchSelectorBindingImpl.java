/*
 * Binds the admin branch selector layout and keeps one MutableLiveData<String> search in two-way
 * sync with the search edit text. setSearch and LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits and pushes the
 * current search value into the edit text. On a full invalidation it also attaches a watcher that
 * writes typed text back into the LiveData. The other views, including the three shimmer item
 * includes and the loading include, are only looked up and exposed, not bound to data.
 */
package com.melmerio.oneorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.melmerio.oneorder.R;

public class FragmentAdminBranchSelectorBindingImpl extends FragmentAdminBranchSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id land in slots 6 to 11 of the bindings array. Slots 0 to 5
        // hold the root, the edit text, the shimmer container and the three shimmer includes, as
        // the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_abs_v_loading, 6);
        sViewsWithIds.put(R.id.f_abs_edt_search, 7);
        sViewsWithIds.put(R.id.f_abs_v_divider, 8);
        sViewsWithIds.put(R.id.f_abs_tv_unselect_all, 9);
        sViewsWithIds.put(R.id.f_abs_rv_branches, 10);
        sViewsWithIds.put(R.id.f_abs_btn_apply, 11);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    /**
     * Null when its slot in the bindings array is empty; the same holds for the two fields below.
     */
    @Nullable
    private final com.melmerio.oneorder.databinding.ItemRvpBranchShimmerBinding mboundView2;
    @Nullable
    private final com.melmerio.oneorder.databinding.ItemRvpBranchShimmerBinding mboundView21;
    @Nullable
    private final com.melmerio.oneorder.databinding.ItemRvpBranchShimmerBinding mboundView22;
    // Pushes text typed into the search field back into the search LiveData
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current text and stores it only when a search LiveData is set;
            // with no LiveData the typed text is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            androidx.lifecycle.MutableLiveData<java.lang.String> search = mSearch;

            if (search != null) {
                search.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it.
     * Bit 0x1 marks a search change and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAdminBranchSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, which matches the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAdminBranchSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, namely the search LiveData
        // under local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (bindings[6] != null) ? com.melmerio.oneorder.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.FrameLayout) bindings[0]
            );
        this.fAbsLlShimmer.setTag(null);
        this.fGSLayoutContainer.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (bindings[3] != null) ? com.melmerio.oneorder.databinding.ItemRvpBranchShimmerBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView21 = (bindings[4] != null) ? com.melmerio.oneorder.databinding.ItemRvpBranchShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView22 = (bindings[5] != null) ? com.melmerio.oneorder.databinding.ItemRvpBranchShimmerBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending search bit is dropped. That does no
                // harm, because bit 0x2 alone also makes executeBindings set the text.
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
        // Id 2 is the search variable; any other id returns false so the caller knows it was not
        // handled.
        if (2 == variableId) {
            setSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> search) {
        // Registering under local field id 0 routes this LiveData's changes to onFieldChange,
        // replacing the previous registration.
        updateLiveDataRegistration(0, search);
        this.mSearch = search;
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
    private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> search, int fieldId) {
        // Field id 0 signals that the LiveData value itself changed; any other id is ignored and
        // reports no change.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> search = mSearch;

        // Mask 0x3 matches either bit. After setSearch the flags are 0x1 and only the text is
        // refreshed; after invalidateAll they are 0x2 and the watcher is attached as well.
        if ((dirtyFlags & 0x3L) != 0) {
                if (search != null) {
                    // With no LiveData, searchValue stays null and null is passed on to the edit
                    // text.
                    searchValue = search.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchValue);
        }
        // Attaching the watcher only on a full rebind keeps it from being re-added on every search
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
}
