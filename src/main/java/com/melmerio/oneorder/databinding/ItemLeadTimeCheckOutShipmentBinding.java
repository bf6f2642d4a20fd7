/*
 * Wraps the item_lead_time_check_out_shipment layout: a LinearLayout root holding a date selection
 * row, a calendar image, a delivery date text, a product RecyclerView, two shipment text views, a
 * separator and an embedded lead time banner. The banner is exposed as its own
 * LayoutLeadTimeBannerBinding rather than a plain view. Inflation always goes through bind, which
 * resolves the eight children in a fixed order and throws, naming the first one absent. The banner
 * is first found as a View and then handed to LayoutLeadTimeBannerBinding.bind, so building this
 * binding also depends on that call succeeding.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

/**
 * Item Lead Time Check Out Shipment View binding.
 */
public final class ItemLeadTimeCheckOutShipmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView fSdIvCalendar;

    @NonNull
    public final LinearLayout fSdLayoutDateSelection;

    @NonNull
    public final TextView fSdTvDeliveryDate;

    /**
     * Nested binding for the banner subtree. Callers reach the banner's own views through it, not
     * through fields on this class.
     */
    @NonNull
    public final LayoutLeadTimeBannerBinding iBcsLeadTimeBanner;

    /**
     * Only the RecyclerView reference is stored. No adapter or layout manager is set here, so
     * whoever uses this binding must supply them.
     */
    @NonNull
    public final RecyclerView iBcsRvProductList;

    @NonNull
    public final AppCompatTextView iBcsTvShipmentItems;

    @NonNull
    public final AppCompatTextView iBcsTvShipmentNumber;

    @NonNull
    public final View iBcsVSeparator;

    private ItemLeadTimeCheckOutShipmentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView fSdIvCalendar,
            @NonNull LinearLayout fSdLayoutDateSelection, @NonNull TextView fSdTvDeliveryDate,
            @NonNull LayoutLeadTimeBannerBinding iBcsLeadTimeBanner,
            @NonNull RecyclerView iBcsRvProductList, @NonNull AppCompatTextView iBcsTvShipmentItems,
            @NonNull AppCompatTextView iBcsTvShipmentNumber, @NonNull View iBcsVSeparator) {
        this.rootView = rootView;
        this.fSdIvCalendar = fSdIvCalendar;
        this.fSdLayoutDateSelection = fSdLayoutDateSelection;
        this.fSdTvDeliveryDate = fSdTvDeliveryDate;
        this.iBcsLeadTimeBanner = iBcsLeadTimeBanner;
        this.iBcsRvProductList = iBcsRvProductList;
        this.iBcsTvShipmentItems = iBcsTvShipmentItems;
        this.iBcsTvShipmentNumber = iBcsTvShipmentNumber;
        this.iBcsVSeparator = iBcsVSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeadTimeCheckOutShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeadTimeCheckOutShipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params. When attachToParent is true, parent must be
        // non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.item_lead_time_check_out_shipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeadTimeCheckOutShipmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Ids are assigned before each lookup, so on a break id names the first missing child in
        // this order. The calendar image is checked first and the separator last.
        missingId: {
            id = R.id.f_sd_iv_calendar;
            AppCompatImageView fSdIvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (fSdIvCalendar == null) {
                break missingId;
            }

            id = R.id.f_sd_layout_date_selection;
            LinearLayout fSdLayoutDateSelection = ViewBindings.findChildViewById(rootView, id);
            if (fSdLayoutDateSelection == null) {
                break missingId;
            }

            id = R.id.f_sd_tv_delivery_date;
            TextView fSdTvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (fSdTvDeliveryDate == null) {
                break missingId;
            }

            id = R.id.i_bcs_lead_time_banner;
            // Looked up as a plain View because typing its children is left to the banner binding.
            View iBcsLeadTimeBanner = ViewBindings.findChildViewById(rootView, id);
            if (iBcsLeadTimeBanner == null) {
                break missingId;
            }
            // Runs before the remaining lookups. An exception from the banner's bind escapes at
            // once, bypassing the missing-id message below, and the product list, texts and
            // separator are then never checked.
            LayoutLeadTimeBannerBinding binding_iBcsLeadTimeBanner = LayoutLeadTimeBannerBinding.bind(iBcsLeadTimeBanner);

            id = R.id.i_bcs_rv__product_list;
            RecyclerView iBcsRvProductList = ViewBindings.findChildViewById(rootView, id);
            if (iBcsRvProductList == null) {
                break missingId;
            }

            id = R.id.i_bcs_tv__shipment_items;
            AppCompatTextView iBcsTvShipmentItems = ViewBindings.findChildViewById(rootView, id);
            if (iBcsTvShipmentItems == null) {
                break missingId;
            }

            id = R.id.i_bcs_tv__shipment_number;
            AppCompatTextView iBcsTvShipmentNumber = ViewBindings.findChildViewById(rootView, id);
            if (iBcsTvShipmentNumber == null) {
                break missingId;
            }

            id = R.id.i_bcs_v_separator;
            View iBcsVSeparator = ViewBindings.findChildViewById(rootView, id);
            if (iBcsVSeparator == null) {
                break missingId;
            }

            // All eight lookups succeeded. The banner goes in as its binding, not as the raw view
            // found above.
            return new ItemLeadTimeCheckOutShipmentBinding((LinearLayout) rootView, fSdIvCalendar,
                    fSdLayoutDateSelection, fSdTvDeliveryDate, binding_iBcsLeadTimeBanner,
                    iBcsRvProductList, iBcsTvShipmentItems, iBcsTvShipmentNumber, iBcsVSeparator);
        }
        // Reached only through a break, and reports the resource name of the id it failed on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
