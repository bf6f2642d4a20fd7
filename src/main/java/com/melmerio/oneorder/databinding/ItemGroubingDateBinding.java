/*
 * Binds item_groubing_date, a LinearLayout that contains one TextView reached through iGdTvMonth.
 * inflate creates the views and bind looks up that TextView by ID. If the layout lacks it, bind
 * throws a NullPointerException with its resource name.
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

public final class ItemGroubingDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iGdTvMonth;

  private ItemGroubingDateBinding(@NonNull LinearLayout rootView, @NonNull TextView iGdTvMonth) {
    this.rootView = rootView;
    this.iGdTvMonth = iGdTvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroubingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroubingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_groubing_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroubingDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path can only report i_gd_tv_month.
      id = R.id.i_gd_tv_month;
      TextView iGdTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (iGdTvMonth == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ItemGroubingDateBinding((LinearLayout) rootView, iGdTvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
