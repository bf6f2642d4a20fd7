/*
 * Gives typed access to the background_divider layout: its ConstraintLayout root and one required
 * child, vBackground. Each inflate overload builds the layout and hands its root to bind. bind
 * looks the child up by id and either builds the binding or throws, naming the missing resource.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class BackgroundDividerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get no subclass-specific methods without a cast.
     */
    @NonNull
    public final View vBackground;

    private BackgroundDividerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View vBackground) {
        this.rootView = rootView;
        this.vBackground = vBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackgroundDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.background_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackgroundDividerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            id = R.id.v_background;
            // The search runs through rootView's children, so vBackground must sit below the root;
            // a root carrying that id would not match.
            View vBackground = ViewBindings.findChildViewById(rootView, id);
            if (vBackground == null) {
                break missingId;
            }

            return new BackgroundDividerBinding((ConstraintLayout) rootView, vBackground);
        }
        // Here id can only be R.id.v_background, the single lookup, so the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
