/*
 * Binds the brands screen layout to a MutableLiveData<String> search query in both directions.
 * executeBindings pushes the LiveData value into the search EditText, and a text-change listener
 * writes edited text back into the same LiveData. Pending work is tracked in mDirtyFlags: bit 0x1
 * marks a replaced or changed search LiveData, and bit 0x2 marks a full refresh. setSearch,
 * onChangeSearch and invalidateAll set bits, and executeBindings takes and clears them under the
 * lock before touching any view.
 */
package com.melmerio.oneorder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.melmerio.oneorder.R;

public class FragmentBrandsBindingImpl extends FragmentBrandsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the array that mapBindings fills; slots 0 and 1,
        // used in the constructor for the root layout and the search input, are not listed in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_bs_tb_app_bar, 2);
        sViewsWithIds.put(R.id.f_bs_tb_collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.f_bs_tv_title, 4);
        sViewsWithIds.put(R.id.f_bs_tv_description, 5);
        sViewsWithIds.put(R.id.f_bs_toolbar, 6);
        sViewsWithIds.put(R.id.f_ps_edt_search, 7);
        sViewsWithIds.put(R.id.f_bs_rv_brands, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener fPsEdtSearchInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the search EditText's text changes, and copies the current text into the bound
        // LiveData so typing updates mSearch; it is installed in executeBindings only when bit 0x2
        // is set.
        @Override
        public void onChange() {
            // Inverse of mSearch.getValue()
            //         is mSearch.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fPsEdtSearchInput);
            // Copies the field into a local once so the null check and the setValue call act on
            // the same reference.
            androidx.lifecycle.MutableLiveData<java.lang.String> mSearch = FragmentBrandsBindingImpl.this.mSearch;

            // With no LiveData set, the typed text is not stored anywhere.
            if (mSearch != null) {
                // mSearch.setValue((java.lang.String) callbackArg_0)
                mSearch.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Starts with every bit set so a binding counts as pending from construction; the
     * constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentBrandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 is the length of the bindings array, covering the indices 0 through 8 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the search LiveData registered
        // in setSearch and dispatched in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                );
        // Clears the tag on the view after mapping, so the view carries no leftover binding tag.
        this.fPsEdtSearchInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which gives the EditText its initial text and installs
        // its text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, leaving only 0x2; executeBindings treats this as a full
            // refresh that re-reads the text (mask 0x3) and reinstalls the watcher.
            mDirtyFlags = 0x2L;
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
        // Id 2 is the search variable, the same id passed to notifyPropertyChanged in setSearch;
        // any other id returns false as unhandled.
        if (2 == variableId) {
            setSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearch(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Search) {
        // Observes the new LiveData as local field 0, so its later value changes arrive through
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, Search);
        this.mSearch = Search;
        synchronized (this) {
            // Ors in 0x1 so a full refresh (0x2) that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Search, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the search dirty; other ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mSearch = this.mSearch;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMSearchValue = null;

        // Mask 0x3 matches a search change (0x1) or a full refresh (0x2); for example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, so the value is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData leaves the text null, and that null is passed on to setText.
                if (mSearch != null) {
                    // read mSearch.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxMSearchValue = mSearch.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the LiveData value into the EditText; together with the inverse listener this
            // makes the binding two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fPsEdtSearchInput, androidxDatabindingViewDataBindingSafeUnboxMSearchValue);
        }
        // Only a full refresh installs the text watcher, so a setSearch alone (0x1) does not add
        // it again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fPsEdtSearchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fPsEdtSearchInputandroidTextAttrChanged);
        }
    }
}
