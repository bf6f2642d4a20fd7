/*
 * Wraps the activity_typo_example_main layout and exposes only its root ConstraintLayout, because
 * no child views are bound; both inflate overloads end in bind, which checks the root for null and
 * casts it.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmerio.oneorder.R;

public final class ActivityTypoExampleMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityTypoExampleMainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTypoExampleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTypoExampleMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_typo_example_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTypoExampleMainBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null root would be stored and only
        // fail later, when getRoot is used.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new ActivityTypoExampleMainBinding((ConstraintLayout) rootView);
    }
}
