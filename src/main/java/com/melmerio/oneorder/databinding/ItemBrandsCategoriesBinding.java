/*
 * Binds the item_brands_categories layout, a LinearLayout whose only required child is a
 * RecyclerView. bind looks that child up once and builds the binding if it is present. Otherwise
 * the resource name of its ID goes into a NullPointerException. Both inflate overloads create the
 * tree and route through bind, so every entry point shares that one check.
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

public final class ItemBrandsCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only looked up here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView iBcRvBrandsCategories;

  private ItemBrandsCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView iBcRvBrandsCategories) {
    this.rootView = rootView;
    this.iBcRvBrandsCategories = iBcRvBrandsCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brands_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true the root has already been added to parent before bind runs, but
    // bind still receives the layout root itself.
    return bind(root);
  }

  @NonNull
  public static ItemBrandsCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_bc_rv_brands_categories;
      RecyclerView iBcRvBrandsCategories = ViewBindings.findChildViewById(rootView, id);
      if (iBcRvBrandsCategories == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind receives a view of
      // another type.
      return new ItemBrandsCategoriesBinding((LinearLayout) rootView, iBcRvBrandsCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
