/*
 * Holds typed references to the three text views of the item_invoice_totals layout, under a
 * LinearLayout root. Both inflate overloads end in bind, which checks the ids in declared order.
 * bind then either builds the instance or throws, naming the first view that is absent.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

/**
 * Item Invoice Totals View binding.
 */
public final class ItemInvoiceTotalsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so binding a root of another
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView iItTvItemsPrice;

    @NonNull
    public final TextView iItTvTotalPtice;

    @NonNull
    public final TextView iItTvVat;

    private ItemInvoiceTotalsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView iItTvItemsPrice, @NonNull TextView iItTvTotalPtice,
            @NonNull TextView iItTvVat) {
        this.rootView = rootView;
        this.iItTvItemsPrice = iItTvItemsPrice;
        this.iItTvTotalPtice = iItTvTotalPtice;
        this.iItTvVat = iItTvVat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceTotalsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, leaving the caller to place the root in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceTotalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. If attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_invoice_totals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceTotalsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run items price, then total, then VAT, and id is updated before each one. For
        // example, with both the total and VAT views absent, the loop breaks at the total and the
        // error names the total id.
        missingId: {
            id = R.id.i_it_tv_items_price;
            TextView iItTvItemsPrice = ViewBindings.findChildViewById(rootView, id);
            if (iItTvItemsPrice == null) {
                break missingId;
            }

            id = R.id.i_it_tv_total_ptice;
            TextView iItTvTotalPtice = ViewBindings.findChildViewById(rootView, id);
            if (iItTvTotalPtice == null) {
                break missingId;
            }

            id = R.id.i_it_tv_vat;
            TextView iItTvVat = ViewBindings.findChildViewById(rootView, id);
            if (iItTvVat == null) {
                break missingId;
            }

            return new ItemInvoiceTotalsBinding((LinearLayout) rootView, iItTvItemsPrice,
                    iItTvTotalPtice, iItTvVat);
        }
        // Only the break path gets here. The message is built from the resource name of whatever
        // id was last assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
