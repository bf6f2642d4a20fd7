/*
 * Creates the catalog screen's binding: it locates the views and included layouts once, through
 * mapBindings and the id-to-index table in the static block, and passes them to
 * FragmentCatalogBinding. Pending state is kept in mDirtyFlags. invalidateAll sets 0x2, and a
 * value change on observed field 0 ors in 0x1. executeBindings clears the flags. The search
 * variable can be set through setVariable or setSearch and is held in mSearch for getSearch.
 */
package com.melmerio.oneorder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmerio.oneorder.R;

public class FragmentCatalogBindingImpl extends FragmentCatalogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 0 to 2 are not in this table; the constructor reads them as the root
        // FrameLayout, a LinearLayout and an inner FrameLayout.
        sViewsWithIds.put(R.id.f_cat_toolbar_search, 3);
        sViewsWithIds.put(R.id.f_cat_layout_products_error, 4);
        sViewsWithIds.put(R.id.f_cat_layout_fs_loading, 5);
        sViewsWithIds.put(R.id.f_cat_layout_refresh, 6);
        sViewsWithIds.put(R.id.f_cat_rv_categories, 7);
        sViewsWithIds.put(R.id.f_cat_fragment_container, 8);
    }

    /**
     * Every bit set at construction marks the binding as pending until invalidateAll replaces the
     * value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 slots cover indices 0 through 8, the highest being the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // An included layout is wrapped only if mapBindings found its view, so a layout without it
        // yields a null field instead of a failure; for example, no view at index 5 leaves
        // fCatLayoutFsLoading null.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[8]
                , (bindings[5] != null) ? LayoutLoadingBinding.bind((android.view.View) bindings[5]) : null
                , (bindings[4] != null) ? LayoutErrorBinding.bind((android.view.View) bindings[4]) : null
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (bindings[3] != null) ? ViewToolbarSearchBinding.bind((android.view.View) bindings[3]) : null
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears each bound view's tag after mapping so no binding tag is left on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors, so only the full-refresh bit stays pending.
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
            // Id 2 is the search variable; any other id returns false as unhandled.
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
        // Stores the reference for getSearch; no observer is registered and no flag is set here,
        // so this call alone schedules no rebind.
        this.mSearch = Search;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only id dispatched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Search, int fieldId) {
        // fieldId 0 means the value itself changed; 0x1 is or-ed in so a pending 0x2 survives, and
        // returning true asks the base class for a rebind.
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
        // Clears every pending bit under the lock, so hasPendingBindings returns false until the
        // flags are set again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
