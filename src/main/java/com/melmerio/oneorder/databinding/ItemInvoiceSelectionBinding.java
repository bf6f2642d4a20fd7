/*
 * Binds the views of the item_invoice_selection layout into one object with typed fields for a
 * check image and three text views, so callers reach them without repeated lookups. A caller
 * either inflates the layout with one of the two inflate overloads or passes an already inflated
 * root to bind. Both paths end in bind, which looks up each child by id, stops at the first one
 * absent and throws, and otherwise calls the private constructor. The instance only holds
 * references and changes no view state.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemInvoiceSelectionBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of another
     * type fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iIsIvCheck;

    @NonNull
    public final TextView iIsTvDate;

    @NonNull
    public final TextView iIsTvInvoiceNumber;

    @NonNull
    public final TextView iIsTvTotal;

    private ItemInvoiceSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iIsIvCheck, @NonNull TextView iIsTvDate,
            @NonNull TextView iIsTvInvoiceNumber, @NonNull TextView iIsTvTotal) {
        this.rootView = rootView;
        this.iIsIvCheck = iIsIvCheck;
        this.iIsTvDate = iIsTvDate;
        this.iIsTvInvoiceNumber = iIsTvInvoiceNumber;
        this.iIsTvTotal = iIsTvTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no layout params from a
        // container and is left for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it, while false
        // stops it from attaching here. Attaching is then done by addView, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_invoice_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceSelectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first missing
        // view in this order. The block finishes only through the return below.
        missingId: {
            id = R.id.i_is_iv_check;
            AppCompatImageView iIsIvCheck = ViewBindings.findChildViewById(rootView, id);
            if (iIsIvCheck == null) {
                break missingId;
            }

            id = R.id.i_is_tv_date;
            TextView iIsTvDate = ViewBindings.findChildViewById(rootView, id);
            if (iIsTvDate == null) {
                break missingId;
            }

            id = R.id.i_is_tv_invoice_number;
            TextView iIsTvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
            if (iIsTvInvoiceNumber == null) {
                break missingId;
            }

            id = R.id.i_is_tv_total;
            TextView iIsTvTotal = ViewBindings.findChildViewById(rootView, id);
            if (iIsTvTotal == null) {
                break missingId;
            }

            return new ItemInvoiceSelectionBinding((ConstraintLayout) rootView, iIsIvCheck,
                    iIsTvDate, iIsTvInvoiceNumber, iIsTvTotal);
        }
        // Reached only after a break. Because the check image is tested first, it is the one named
        // when both it and the date view are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
