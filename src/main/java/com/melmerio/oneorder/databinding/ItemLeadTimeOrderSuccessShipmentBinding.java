/*
 * Collects the fourteen child views of the item_lead_time_order_success_shipment layout into final
 * fields on one object whose root is a LinearLayout. These are an invoice button, an arrow image,
 * four LinearLayout sections and eight text views of plain and AppCompat types. The inflate
 * overloads create the view tree and pass it to bind, the only path to the private constructor.
 * bind resolves every id in declaration order and throws on the first miss. No view state is
 * changed here; showing, hiding or filling any section is left to callers.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemLeadTimeOrderSuccessShipmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so binding any other root
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Carries the fSd prefix unlike its siblings, yet it is still searched for under this root.
     * The layout must define its id for bind to succeed.
     */
    @NonNull
    public final TextView fSdTvItemsNumber;

    /**
     * Exposed so callers can attach a click handler; this class registers none.
     */
    @NonNull
    public final AppCompatButton iLtossBtnInvoice;

    @NonNull
    public final AppCompatImageView iLtossIvExpandedArrow;

    /**
     * The four LinearLayout fields reference whole sections. A caller can change a section's
     * visibility through one reference rather than through each child.
     */
    @NonNull
    public final LinearLayout iLtossLayoutDeliveryFees;

    @NonNull
    public final LinearLayout iLtossLayoutItemsNumber;

    @NonNull
    public final LinearLayout iLtossLayoutOrderSummary;

    @NonNull
    public final LinearLayout iLtossLayoutShipmentCollapsed;

    @NonNull
    public final AppCompatTextView iLtossTvDeliveryDate;

    @NonNull
    public final TextView iLtossTvDeliveryFees;

    @NonNull
    public final AppCompatTextView iLtossTvOrderId;

    @NonNull
    public final AppCompatTextView iLtossTvShipmentNum;

    @NonNull
    public final TextView iLtossTvSubtotal;

    @NonNull
    public final TextView iLtossTvTotal;

    @NonNull
    public final TextView iLtossTvVat;

    private ItemLeadTimeOrderSuccessShipmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fSdTvItemsNumber, @NonNull AppCompatButton iLtossBtnInvoice,
            @NonNull AppCompatImageView iLtossIvExpandedArrow,
            @NonNull LinearLayout iLtossLayoutDeliveryFees,
            @NonNull LinearLayout iLtossLayoutItemsNumber,
            @NonNull LinearLayout iLtossLayoutOrderSummary,
            @NonNull LinearLayout iLtossLayoutShipmentCollapsed,
            @NonNull AppCompatTextView iLtossTvDeliveryDate,
            @NonNull TextView iLtossTvDeliveryFees, @NonNull AppCompatTextView iLtossTvOrderId,
            @NonNull AppCompatTextView iLtossTvShipmentNum, @NonNull TextView iLtossTvSubtotal,
            @NonNull TextView iLtossTvTotal, @NonNull TextView iLtossTvVat) {
        this.rootView = rootView;
        this.fSdTvItemsNumber = fSdTvItemsNumber;
        this.iLtossBtnInvoice = iLtossBtnInvoice;
        this.iLtossIvExpandedArrow = iLtossIvExpandedArrow;
        this.iLtossLayoutDeliveryFees = iLtossLayoutDeliveryFees;
        this.iLtossLayoutItemsNumber = iLtossLayoutItemsNumber;
        this.iLtossLayoutOrderSummary = iLtossLayoutOrderSummary;
        this.iLtossLayoutShipmentCollapsed = iLtossLayoutShipmentCollapsed;
        this.iLtossTvDeliveryDate = iLtossTvDeliveryDate;
        this.iLtossTvDeliveryFees = iLtossTvDeliveryFees;
        this.iLtossTvOrderId = iLtossTvOrderId;
        this.iLtossTvShipmentNum = iLtossTvShipmentNum;
        this.iLtossTvSubtotal = iLtossTvSubtotal;
        this.iLtossTvTotal = iLtossTvTotal;
        this.iLtossTvVat = iLtossTvVat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeadTimeOrderSuccessShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller adds the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeadTimeOrderSuccessShipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. A true attachToParent needs a non-null
        // parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_lead_time_order_success_shipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeadTimeOrderSuccessShipmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Fourteen lookups run in declaration order, from the items number view first to the VAT
        // view last. For example, a layout lacking only the VAT view still completes thirteen
        // searches before breaking with id set to the VAT id.
        missingId: {
            id = R.id.f_sd_tv_items_number;
            TextView fSdTvItemsNumber = ViewBindings.findChildViewById(rootView, id);
            if (fSdTvItemsNumber == null) {
                break missingId;
            }

            id = R.id.i_ltoss_btn_invoice;
            AppCompatButton iLtossBtnInvoice = ViewBindings.findChildViewById(rootView, id);
            if (iLtossBtnInvoice == null) {
                break missingId;
            }

            id = R.id.i_ltoss_iv_expanded_arrow;
            AppCompatImageView iLtossIvExpandedArrow = ViewBindings.findChildViewById(rootView, id);
            if (iLtossIvExpandedArrow == null) {
                break missingId;
            }

            id = R.id.i_ltoss_layout_delivery_fees;
            LinearLayout iLtossLayoutDeliveryFees = ViewBindings.findChildViewById(rootView, id);
            if (iLtossLayoutDeliveryFees == null) {
                break missingId;
            }

            id = R.id.i_ltoss_layout_items_number;
            LinearLayout iLtossLayoutItemsNumber = ViewBindings.findChildViewById(rootView, id);
            if (iLtossLayoutItemsNumber == null) {
                break missingId;
            }

            id = R.id.i_ltoss_layout_order_summary;
            LinearLayout iLtossLayoutOrderSummary = ViewBindings.findChildViewById(rootView, id);
            if (iLtossLayoutOrderSummary == null) {
                break missingId;
            }

            id = R.id.i_ltoss_layout_shipment_collapsed;
            LinearLayout iLtossLayoutShipmentCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (iLtossLayoutShipmentCollapsed == null) {
                break missingId;
            }

            id = R.id.i_ltoss_tv_delivery_date;
            AppCompatTextView iLtossTvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (iLtossTvDeliveryDate == null) {
                break missingId;
            }

            id = R.id.i_ltoss_tv_delivery_fees;
            TextView iLtossTvDeliveryFees = ViewBindings.findChildViewById(rootView, id);
            if (iLtossTvDeliveryFees == null) {
                break missingId;
            }

            id = R.id.i_ltoss_tv_order_id;
            AppCompatTextView iLtossTvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (iLtossTvOrderId == null) {
                break missingId;
            }

            id = R.id.i_ltoss_tv_shipment_num;
            AppCompatTextView iLtossTvShipmentNum = ViewBindings.findChildViewById(rootView, id);
            if (iLtossTvShipmentNum == null) {
                break missingId;
            }

            id = R.id.i_ltoss_tv_subtotal;
            TextView iLtossTvSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (iLtossTvSubtotal == null) {
                break missingId;
            }

            id = R.id.i_ltoss_tv_total;
            TextView iLtossTvTotal = ViewBindings.findChildViewById(rootView, id);
            if (iLtossTvTotal == null) {
                break missingId;
            }

            id = R.id.i_ltoss_tv_vat;
            TextView iLtossTvVat = ViewBindings.findChildViewById(rootView, id);
            if (iLtossTvVat == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order exactly. Several share a type, such as
            // the four LinearLayout sections, so swapping two would still compile but bind the
            // wrong views.
            return new ItemLeadTimeOrderSuccessShipmentBinding((LinearLayout) rootView,
                    fSdTvItemsNumber, iLtossBtnInvoice, iLtossIvExpandedArrow,
                    iLtossLayoutDeliveryFees, iLtossLayoutItemsNumber, iLtossLayoutOrderSummary,
                    iLtossLayoutShipmentCollapsed, iLtossTvDeliveryDate, iLtossTvDeliveryFees,
                    iLtossTvOrderId, iLtossTvShipmentNum, iLtossTvSubtotal, iLtossTvTotal,
                    iLtossTvVat);
        }
        // Only a break reaches this line. The thrown message carries the resource name of the id
        // left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
