/*
 * Gives typed access to the dialog_acction_error layout: a FrameLayout root holding an icon, an
 * action button text and a message text, all required. Inflation ends in bind, which finds the
 * three children by id in that order and throws on the first one missing, naming its resource.
 * These ids are also used by DialogErrorActionBinding. Each search is limited to the given root,
 * so the two layouts do not interfere.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class DialogAcctionErrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView dEaIvIcon;

    @NonNull
    public final AppCompatTextView dEaTvActionButton;

    @NonNull
    public final AppCompatTextView dEaTvMessage;

    private DialogAcctionErrorBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView dEaIvIcon, @NonNull AppCompatTextView dEaTvActionButton,
            @NonNull AppCompatTextView dEaTvMessage) {
        this.rootView = rootView;
        this.dEaIvIcon = dEaIvIcon;
        this.dEaTvActionButton = dEaTvActionButton;
        this.dEaTvMessage = dEaTvMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAcctionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAcctionErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is attached below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_acction_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAcctionErrorBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            id = R.id.d_ea_iv_icon;
            // The search covers rootView's children only, so a view with this id elsewhere in the
            // window is not picked up.
            AppCompatImageView dEaIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (dEaIvIcon == null) {
                break missingId;
            }
            id = R.id.d_ea_tv_action_button;
            AppCompatTextView dEaTvActionButton = ViewBindings.findChildViewById(rootView, id);
            if (dEaTvActionButton == null) {
                break missingId;
            }
            id = R.id.d_ea_tv_message;
            AppCompatTextView dEaTvMessage = ViewBindings.findChildViewById(rootView, id);
            if (dEaTvMessage == null) {
                break missingId;
            }
            // A root that is not a FrameLayout throws ClassCastException on this cast.
            return new DialogAcctionErrorBinding((FrameLayout) rootView, dEaIvIcon,
                    dEaTvActionButton, dEaTvMessage);
        }
        // id is the lookup that failed. With the icon missing it is d_ea_iv_icon, and the later
        // views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
