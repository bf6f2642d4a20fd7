/*
 * Gives typed access to the custom_alert_dialog layout: a LinearLayout root and four required
 * TextViews for accept, cancel, message and title. Both inflate overloads build the tree and pass
 * the root to bind. bind looks up the four views by id in that order and throws on the first one
 * missing, naming its resource; otherwise the private constructor stores them in final fields.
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

public final class CustomAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView iCadTvAccept;

    @NonNull
    public final TextView iCadTvCancel;

    @NonNull
    public final TextView iCadTvMessage;

    @NonNull
    public final TextView iCadTvTitle;

    private CustomAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView iCadTvAccept,
            @NonNull TextView iCadTvCancel, @NonNull TextView iCadTvMessage,
            @NonNull TextView iCadTvTitle) {
        this.rootView = rootView;
        this.iCadTvAccept = iCadTvAccept;
        this.iCadTvCancel = iCadTvCancel;
        this.iCadTvMessage = iCadTvMessage;
        this.iCadTvTitle = iCadTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false yields the dialog's own root for
        // bind; passing true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAlertDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            // Lookups run in field order (accept, cancel, message, title), and the first absent
            // one sets the id reported below.
            id = R.id.i_cad_tv_accept;
            TextView iCadTvAccept = ViewBindings.findChildViewById(rootView, id);
            if (iCadTvAccept == null) {
                break missingId;
            }
            id = R.id.i_cad_tv_cancel;
            TextView iCadTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (iCadTvCancel == null) {
                break missingId;
            }
            id = R.id.i_cad_tv_message;
            TextView iCadTvMessage = ViewBindings.findChildViewById(rootView, id);
            if (iCadTvMessage == null) {
                break missingId;
            }
            id = R.id.i_cad_tv_title;
            TextView iCadTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (iCadTvTitle == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, which throws ClassCastException if the layout's
            // root has another type.
            return new CustomAlertDialogBinding((LinearLayout) rootView, iCadTvAccept, iCadTvCancel,
                    iCadTvMessage, iCadTvTitle);
        }
        // getResourceName turns the saved id into a package:type/entry name; for example, when the
        // message view is absent the name ends in id/i_cad_tv_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
