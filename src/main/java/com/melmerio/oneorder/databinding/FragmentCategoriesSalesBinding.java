package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

/**
 * ViewBinding generada automáticamente para {@code fragment_categories_sales.xml}.
 *
 * Proporciona acceso directo a todas las vistas del layout sin necesidad de
 * usar {@code findViewById}. Lanza {@link NullPointerException} si alguna vista
 * del layout no está presente al hacer el bind.
 */
public final class FragmentCategoriesSalesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutErrorBinding fCsLayoutError;

    @NonNull
    public final LayoutLoadingBinding fCsLayoutLoading;

    /** RecyclerView con el informe de ventas por categoría. */
    @NonNull
    public final RecyclerView fCsRvReport;

    @NonNull
    public final LayoutToolbarWhiteBinding fCsToolbar;

    private FragmentCategoriesSalesBinding(
            @NonNull LinearLayout rootView,
            @NonNull LayoutErrorBinding fCsLayoutError,
            @NonNull LayoutLoadingBinding fCsLayoutLoading,
            @NonNull RecyclerView fCsRvReport,
            @NonNull LayoutToolbarWhiteBinding fCsToolbar) {
        this.rootView = rootView;
        this.fCsLayoutError = fCsLayoutError;
        this.fCsLayoutLoading = fCsLayoutLoading;
        this.fCsRvReport = fCsRvReport;
        this.fCsToolbar = fCsToolbar;
    }

    /** Devuelve el {@link LinearLayout} raíz del layout inflado. */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Infla el layout sin padre. Equivale a {@code inflate(inflater, null, false)}. */
    @NonNull
    public static FragmentCategoriesSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Infla el layout y, si {@code attachToParent} es {@code true}, lo añade a {@code parent}. */
    @NonNull
    public static FragmentCategoriesSalesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the inflater returns the layout's own root rather than parent, which is
        // what bind expects. Attaching happens by hand below.
        View root = inflater.inflate(R.layout.fragment_categories_sales, parent, false);
        if (attachToParent) {
            // With attachToParent set, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Crea la instancia binding a partir de una vista ya inflada. */
    @NonNull
    public static FragmentCategoriesSalesBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so when a lookup fails the message below names
        // that first missing view.
        int id = R.id.f_cs_layout_error;
        View fCsLayoutError = ViewBindings.findChildViewById(rootView, id);
        if (fCsLayoutError != null) {
            // The included layout is bound at once. A view missing inside it fails in this nested
            // bind, before any later ID here is checked.
            LayoutErrorBinding fCsLayoutErrorBinding = LayoutErrorBinding.bind(fCsLayoutError);
            id = R.id.f_cs_layout_loading;
            View fCsLayoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (fCsLayoutLoading != null) {
                LayoutLoadingBinding fCsLayoutLoadingBinding = LayoutLoadingBinding.bind(fCsLayoutLoading);
                id = R.id.f_cs_rv_report;
                RecyclerView fCsRvReport = ViewBindings.findChildViewById(rootView, id);
                if (fCsRvReport != null) {
                    id = R.id.f_cs_toolbar;
                    View fCsToolbar = ViewBindings.findChildViewById(rootView, id);
                    if (fCsToolbar != null) {
                        LayoutToolbarWhiteBinding fCsToolbarBinding = LayoutToolbarWhiteBinding.bind(fCsToolbar);
                        // Throws ClassCastException if the view passed in is not a LinearLayout.
                        return new FragmentCategoriesSalesBinding((LinearLayout) rootView,
                                fCsLayoutErrorBinding, fCsLayoutLoadingBinding, fCsRvReport,
                                fCsToolbarBinding);
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
