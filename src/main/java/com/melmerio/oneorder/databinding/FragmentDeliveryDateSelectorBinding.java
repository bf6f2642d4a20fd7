/*
 * Gives typed access to a delivery date selector layout rooted in a FrameLayout, holding a confirm
 * button, a list of dates and one text view. inflate builds the layout and bind resolves the three
 * children by id. bind either returns a complete binding or throws naming the first id it could
 * not find.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentDeliveryDateSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton fDdsBtnConfirm;

  @NonNull
  public final RecyclerView fDdsRvDeliveryDates;

  @NonNull
  public final TextView fPqsTvSelectQuantity;

  private FragmentDeliveryDateSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fDdsBtnConfirm, @NonNull RecyclerView fDdsRvDeliveryDates,
      @NonNull TextView fPqsTvSelectQuantity) {
    this.rootView = rootView;
    this.fDdsBtnConfirm = fDdsBtnConfirm;
    this.fDdsRvDeliveryDates = fDdsRvDeliveryDates;
    this.fPqsTvSelectQuantity = fPqsTvSelectQuantity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only shapes layout parameters. attachToParent
    // decides separately whether addView is called.
    View root = inflater.inflate(R.layout.fragment_delivery_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryDateSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so a break carries the missing
    // view's id out of the block.
    missingId: {
      id = R.id.f_dds_btn_confirm;
      AppCompatButton fDdsBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fDdsBtnConfirm == null) {
        break missingId;
      }

      id = R.id.f_dds_rv_delivery_dates;
      RecyclerView fDdsRvDeliveryDates = ViewBindings.findChildViewById(rootView, id);
      if (fDdsRvDeliveryDates == null) {
        break missingId;
      }

      id = R.id.f_pqs_tv_select_quantity;
      TextView fPqsTvSelectQuantity = ViewBindings.findChildViewById(rootView, id);
      if (fPqsTvSelectQuantity == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top-level view has another type fails
      // here.
      return new FragmentDeliveryDateSelectorBinding((FrameLayout) rootView, fDdsBtnConfirm,
          fDdsRvDeliveryDates, fPqsTvSelectQuantity);
    }
    // Reached only through a break. Example: if the list and the text view are both absent, the
    // list is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
