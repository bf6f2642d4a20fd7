/*
 * Holds typed references to the views of the fragment_category_selector layout so callers avoid
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, which finds
 * each required child by id and either returns a binding or throws, naming the first id it could
 * not find. The root FrameLayout also serves as fGSLayoutContainer, so those two fields point to
 * the same view.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentCategorySelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutLoadingBinding fCbsVLoading;

  @NonNull
  public final RecyclerView fCsRvCategories;

  @NonNull
  public final FrameLayout fGSLayoutContainer;

  private FragmentCategorySelectorBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutLoadingBinding fCbsVLoading, @NonNull RecyclerView fCsRvCategories,
      @NonNull FrameLayout fGSLayoutContainer) {
    this.rootView = rootView;
    this.fCbsVLoading = fCbsVLoading;
    this.fCsRvCategories = fCsRvCategories;
    this.fGSLayoutContainer = fGSLayoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategorySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to work out layout params and never attaches the view
    // itself; attaching happens on the next line. Passing attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategorySelectorBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails exits this labelled block with id still holding the id that failed, so
    // the message after the block names exactly that view.
    missingId: {
      id = R.id.f_cbs_v_loading;
      View fCbsVLoading = ViewBindings.findChildViewById(rootView, id);
      if (fCbsVLoading != null) {
        // The included loading layout is wrapped in its own binding, which runs its own checks on
        // its children.
        LayoutLoadingBinding binding_fCbsVLoading = LayoutLoadingBinding.bind(fCbsVLoading);
        id = R.id.f_cs_rv_categories;
        RecyclerView fCsRvCategories = ViewBindings.findChildViewById(rootView, id);
        if (fCsRvCategories == null) {
          break missingId;
        }

        // This is the root view cast again rather than a separate child, so a root that is not a
        // FrameLayout fails here with ClassCastException.
        FrameLayout fGSLayoutContainer = (FrameLayout) rootView;

        return new FragmentCategorySelectorBinding((FrameLayout) rootView, binding_fCbsVLoading,
            fCsRvCategories, fGSLayoutContainer);
      }
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
