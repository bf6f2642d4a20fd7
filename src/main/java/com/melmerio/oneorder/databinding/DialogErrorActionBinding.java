/*
 * Gives typed access to the dialog_error_action layout: a FrameLayout root with a close icon, an
 * icon, an action button text, a message and a title, all required. Both inflate overloads build
 * the tree and pass its root to bind. bind looks the five children up by id in that order and
 * throws on the first one missing, naming its resource. It reuses the d_ea_* ids of
 * DialogAcctionErrorBinding and adds close and title, so the two bindings are not interchangeable.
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

public final class DialogErrorActionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView dEaIvClose;

    @NonNull
    public final AppCompatImageView dEaIvIcon;

    @NonNull
    public final AppCompatTextView dEaTvActionButton;

    @NonNull
    public final AppCompatTextView dEaTvMessage;

    @NonNull
    public final AppCompatTextView dEaTvTitle;

    private DialogErrorActionBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView dEaIvClose, @NonNull AppCompatImageView dEaIvIcon,
            @NonNull AppCompatTextView dEaTvActionButton, @NonNull AppCompatTextView dEaTvMessage,
            @NonNull AppCompatTextView dEaTvTitle) {
        this.rootView = rootView;
        this.dEaIvClose = dEaIvClose;
        this.dEaIvIcon = dEaIvIcon;
        this.dEaTvActionButton = dEaTvActionButton;
        this.dEaTvMessage = dEaTvMessage;
        this.dEaTvTitle = dEaTvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater returns the layout's own root, which bind needs.
        // addView then attaches it only when asked, and fails if parent is null.
        View root = inflater.inflate(R.layout.dialog_error_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorActionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            // The close icon is checked first, so a root missing it reports d_ea_iv_close even if
            // other views are also absent.
            id = R.id.d_ea_iv_close;
            AppCompatImageView dEaIvClose = ViewBindings.findChildViewById(rootView, id);
            if (dEaIvClose == null) {
                break missingId;
            }
            id = R.id.d_ea_iv_icon;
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
            // The title is looked up last, so a missing title is reported only when all four
            // earlier views are present.
            id = R.id.d_ea_tv_title;
            AppCompatTextView dEaTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dEaTvTitle == null) {
                break missingId;
            }
            // The cast to FrameLayout throws ClassCastException if the root has another type.
            return new DialogErrorActionBinding((FrameLayout) rootView, dEaIvClose, dEaIvIcon,
                    dEaTvActionButton, dEaTvMessage, dEaTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
