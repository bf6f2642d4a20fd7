/*
 * Implements the search layout binding with two-way binding between the search EditText and the
 * search LiveData. A dirty mask records pending work: bit 0x1 for a new search variable or a
 * changed value, and bit 0x2 for a full rebind. Setters and LiveData callbacks set bits and
 * request a rebind. executeBindings later clears the mask and applies the pending updates to the
 * views. Text typed into the field flows back through an InverseBindingListener that writes it
 * into the LiveData.
 */
package com.melmerio.oneorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melmerio.oneorder.R;

public class FragmentProductsSearchBindingImpl extends FragmentProductsSearchBinding {

    /**
     * There are no included layouts to register at map time. The includes in slots 4 and 5 are
     * found by id and wrapped later in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array the constructor receives, for
        // example f_ps_rv_products to slot 10. Slots 0 to 3 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f_ps_layout_products_error, 4);
        sViewsWithIds.put(R.id.f_ps_layout_search_text_list, 5);
        sViewsWithIds.put(R.id.f_cat_edt_search, 6);
        sViewsWithIds.put(R.id.f_ps_iv_back, 7);
        sViewsWithIds.put(R.id.f_ps_iv_clear_search, 8);
        sViewsWithIds.put(R.id.f_ps_refresh_layout, 9);
        sViewsWithIds.put(R.id.f_ps_rv_products, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener fPsEdtSearchandroidTextAttrChanged = new InverseBindingListener() {
        // The text watcher calls this when the field's text changes. It reads the text as a String
        // and writes it with setValue when a search LiveData is set, so the LiveData follows what
        // the user types. With no LiveData set, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of search.getValue()
            //         is search.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fPsEdtSearch);
            // localize variables for thread safety
            // search != null
            boolean searchJavaLangObjectNull = false;
            // search
            androidx.lifecycle.MutableLiveData<java.lang.String> search = null;
            // search
            search = mSearch;
            // search != null
            searchJavaLangObjectNull = (search) != (null);
            // search != null
            if (searchJavaLangObjectNull) {

                search.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * 11 is the number of slots mapBindings fills, indices 0 to 10.
     */
    public FragmentProductsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single LiveData tracked in slot 0.
        // The included bindings are created only when their slots were filled.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , bindings[4] != null ? LayoutErrorBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? LayoutSearchTextListBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the tags that mapping used to find views, now that the views are held in fields.
        this.fPsEdtSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings both sets the text and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 is overwritten. 0x2 alone
                // still passes the 0x3 test in executeBindings, so the text is set anyway.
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
        // 2 is the variable id for search. Any other id returns false, which tells callers the
        // variable does not belong to this layout.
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
        // Moves the observer from the previous LiveData to the new one in observed slot 0, so
        // later value changes arrive through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) Search);
        this.mSearch = Search;
        synchronized(this) {
            // Bit 0x1 schedules only the text update. The watcher installed under 0x2 stays in
            // place.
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
    /**
     * LiveData changes arrive with fieldId 0. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Search, int fieldId) {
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
        // Takes the mask and resets it under the lock, so a change made while binding runs sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // search.getValue()
        java.lang.String searchGetValue = null;
        // search
        androidx.lifecycle.MutableLiveData<java.lang.String> search = mSearch;
        // search != null
        boolean searchJavaLangObjectNull = false;

        searchJavaLangObjectNull = (search) != (null);
        if (searchJavaLangObjectNull) {

            searchGetValue = search.getValue();
        }

        // 0x3 covers both bits. For example, dirty 0x1 after a setValue updates the text, and
        // dirty 0x2 after invalidateAll updates it too.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the field unchanged when the text already
            // matches, which keeps the inverse listener from writing the same value back in a
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fPsEdtSearch, searchGetValue);
        }
        // The watcher is installed only on a full rebind, such as the first pass, not on every
        // value change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fPsEdtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fPsEdtSearchandroidTextAttrChanged);
        }
    }
}
