/*
 * Binds the fragment_check_out layout, whose only required child is a FragmentContainerView, to a
 * typed field. inflate creates the tree, adds it to a parent if asked, and passes it to bind. bind
 * returns a binding when the container is found and otherwise throws with the resource name of the
 * container's id.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentCheckOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fCoNavHostFragment;

  private FragmentCheckOutBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fCoNavHostFragment) {
    this.rootView = rootView;
    this.fCoNavHostFragment = fCoNavHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_out, parent, false);
    // attachToParent true requires a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the root's descendants; the root itself is cast to FrameLayout
      // separately when the binding is built.
      id = R.id.f_co_nav_host_fragment;
      FragmentContainerView fCoNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (fCoNavHostFragment == null) {
        break missingId;
      }

      // This line runs only after the container was found, so the field is never null.
      return new FragmentCheckOutBinding((FrameLayout) rootView, fCoNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
