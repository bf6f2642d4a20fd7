/*
 * Binds the item_lead_time_peoduct_image layout, whose FrameLayout root holds a product image and
 * a count text view. The two inflate overloads and bind share one path: inflate the layout, then
 * resolve both ids in order. bind then either constructs the binding or throws, naming the missing
 * view.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemLeadTimePeoductImageBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to FrameLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView iLtpiIvProductImage;

    @NonNull
    public final AppCompatTextView iLtpiTvCount;

    /**
     * Private, so every instance comes from bind, which passes only non-null views found by id.
     */
    private ItemLeadTimePeoductImageBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView iLtpiIvProductImage,
            @NonNull AppCompatTextView iLtpiTvCount) {
        this.rootView = rootView;
        this.iLtpiIvProductImage = iLtpiIvProductImage;
        this.iLtpiTvCount = iLtpiTvCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeadTimePeoductImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeadTimePeoductImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. With attachToParent true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_lead_time_peoduct_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeadTimePeoductImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The image is checked before the count, so when both are missing the error names the
        // image id.
        missingId: {
            id = R.id.i_ltpi_iv_product_image;
            AppCompatImageView iLtpiIvProductImage = ViewBindings.findChildViewById(rootView, id);
            if (iLtpiIvProductImage == null) {
                break missingId;
            }

            id = R.id.i_ltpi_tv_count;
            AppCompatTextView iLtpiTvCount = ViewBindings.findChildViewById(rootView, id);
            if (iLtpiTvCount == null) {
                break missingId;
            }

            return new ItemLeadTimePeoductImageBinding((FrameLayout) rootView, iLtpiIvProductImage,
                    iLtpiTvCount);
        }
        // Reached only through a break, and names the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
