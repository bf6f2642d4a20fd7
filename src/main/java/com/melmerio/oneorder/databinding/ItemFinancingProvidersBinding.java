/*
 * Binds item_financing_providers, a LinearLayout that contains a RecyclerView. inflate builds the
 * tree, and bind finds the RecyclerView by ID below the root and stores both. If the RecyclerView
 * is missing, bind throws a NullPointerException naming the ID.
 */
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

public final class ItemFinancingProvidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the list view; no adapter or layout manager is set here. A RecyclerView shows no
   * items until callers supply both.
   */
  @NonNull
  public final RecyclerView iFpRvTopVariations;

  private ItemFinancingProvidersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView iFpRvTopVariations) {
    this.rootView = rootView;
    this.iFpRvTopVariations = iFpRvTopVariations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancingProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancingProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_financing_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancingProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. If findChildViewById returns null, control jumps past the
      // return with id still set to this ID.
      id = R.id.i_fp_rv_top_variations;
      RecyclerView iFpRvTopVariations = ViewBindings.findChildViewById(rootView, id);
      if (iFpRvTopVariations == null) {
        break missingId;
      }

      return new ItemFinancingProvidersBinding((LinearLayout) rootView, iFpRvTopVariations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
