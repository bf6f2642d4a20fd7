/*
 * Gives typed access to the three required children of the activity_main layout: a FrameLayout
 * fragment holder, an included loading layout and a FragmentContainerView. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id in a fixed order
 * and throws on the first one missing, naming its resource. The included loading layout is wrapped
 * in a LayoutLoadingBinding, so its children are reached through aMLayoutLoading. Every field is
 * final and set once by the private constructor.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout aMLayoutFragmentHolder;

    @NonNull
    public final LayoutLoadingBinding aMLayoutLoading;

    @NonNull
    public final FragmentContainerView aMNavHostFragment;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout aMLayoutFragmentHolder, @NonNull LayoutLoadingBinding aMLayoutLoading,
            @NonNull FragmentContainerView aMNavHostFragment) {
        this.rootView = rootView;
        this.aMLayoutFragmentHolder = aMLayoutFragmentHolder;
        this.aMLayoutLoading = aMLayoutLoading;
        this.aMNavHostFragment = aMNavHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToParent false and added by hand afterwards, so bind
        // receives the layout's own root. When attachToParent is true, a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            id = R.id.a_m_layout_fragment_holder;
            FrameLayout aMLayoutFragmentHolder = ViewBindings.findChildViewById(rootView, id);
            if (aMLayoutFragmentHolder == null) {
                break missingId;
            }
            id = R.id.a_m_layout_loading;
            View aMLayoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (aMLayoutLoading == null) {
                break missingId;
            }
            // The included view is wrapped before the remaining lookups, so the returned binding
            // exposes it as a LayoutLoadingBinding rather than a bare View.
            LayoutLoadingBinding binding_aMLayoutLoading = LayoutLoadingBinding.bind(aMLayoutLoading);
            id = R.id.a_m_nav_host_fragment;
            FragmentContainerView aMNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (aMNavHostFragment == null) {
                break missingId;
            }
            return new ActivityMainBinding((ConstraintLayout) rootView, aMLayoutFragmentHolder,
                    binding_aMLayoutLoading, aMNavHostFragment);
        }
        // Reached only after a break; id still holds the failed lookup. For example, a missing nav
        // host reports a name ending in id/a_m_nav_host_fragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
