/*
 * Gives typed access to the eleven required children of the fragment_account_management layout
 * under its FrameLayout root: a MaterialButton, a LoadingButtonView, an included loading layout, a
 * MaterialToolbar and seven text views. Both inflate overloads build the tree and pass its root to
 * bind. bind looks every child up by id in a fixed order and throws on the first one missing,
 * naming its resource. The included loading layout is wrapped in its own LayoutLoadingBinding, and
 * all fields are final and set once by the private constructor.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melmerio.oneorder.R;
import com.melmerio.oneorder.ui.components.LoadingButtonView;

public final class FragmentAccountManagementBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton fAmBtnChangePassword;

    /**
     * The lookup returns this view typed as LoadingButtonView, so the layout must declare this id
     * with that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LoadingButtonView fAmBtnVerifyPhoneNumber;

    /**
     * Holds the binding of the included loading layout, not the bare View.
     */
    @NonNull
    public final LayoutLoadingBinding fAmLoadingView;

    @NonNull
    public final MaterialToolbar fAmToolbar;

    @NonNull
    public final AppCompatTextView fAmTvDeleteMyAccount;

    @NonNull
    public final TextView fAmTvEditEmail;

    @NonNull
    public final TextView fAmTvEditName;

    @NonNull
    public final TextView fAmTvEditPhoneNumber;

    @NonNull
    public final TextView fAmTvEmail;

    @NonNull
    public final TextView fAmTvName;

    @NonNull
    public final TextView fAmTvPhone;

    private FragmentAccountManagementBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton fAmBtnChangePassword,
            @NonNull LoadingButtonView fAmBtnVerifyPhoneNumber,
            @NonNull LayoutLoadingBinding fAmLoadingView, @NonNull MaterialToolbar fAmToolbar,
            @NonNull AppCompatTextView fAmTvDeleteMyAccount, @NonNull TextView fAmTvEditEmail,
            @NonNull TextView fAmTvEditName, @NonNull TextView fAmTvEditPhoneNumber,
            @NonNull TextView fAmTvEmail, @NonNull TextView fAmTvName,
            @NonNull TextView fAmTvPhone) {
        this.rootView = rootView;
        this.fAmBtnChangePassword = fAmBtnChangePassword;
        this.fAmBtnVerifyPhoneNumber = fAmBtnVerifyPhoneNumber;
        this.fAmLoadingView = fAmLoadingView;
        this.fAmToolbar = fAmToolbar;
        this.fAmTvDeleteMyAccount = fAmTvDeleteMyAccount;
        this.fAmTvEditEmail = fAmTvEditEmail;
        this.fAmTvEditName = fAmTvEditName;
        this.fAmTvEditPhoneNumber = fAmTvEditPhoneNumber;
        this.fAmTvEmail = fAmTvEmail;
        this.fAmTvName = fAmTvName;
        this.fAmTvPhone = fAmTvPhone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The root is attached below, only when attachToParent
        // is true, and a null parent then makes addView throw.
        View root = inflater.inflate(R.layout.fragment_account_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountManagementBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            // Lookups follow field order, so when several views are absent the first in this
            // sequence decides the reported id; for example, missing both f_am_toolbar and
            // f_am_tv_phone reports f_am_toolbar.
            id = R.id.f_am_btn_change_password;
            MaterialButton fAmBtnChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (fAmBtnChangePassword == null) {
                break missingId;
            }
            id = R.id.f_am_btn_verify_phone_number;
            LoadingButtonView fAmBtnVerifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (fAmBtnVerifyPhoneNumber == null) {
                break missingId;
            }
            id = R.id.f_am_loading_view;
            // Fetched as a plain View because it is the root of an included layout; it is bound on
            // the next line before the search continues.
            View fAmLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (fAmLoadingView == null) {
                break missingId;
            }
            // Any exception thrown by this nested bind passes straight out of this method; only
            // null lookups in this class go through the missing-id message below.
            LayoutLoadingBinding binding_fAmLoadingView = LayoutLoadingBinding.bind(fAmLoadingView);
            id = R.id.f_am_toolbar;
            MaterialToolbar fAmToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fAmToolbar == null) {
                break missingId;
            }
            id = R.id.f_am_tv_delete_my_account;
            AppCompatTextView fAmTvDeleteMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (fAmTvDeleteMyAccount == null) {
                break missingId;
            }
            id = R.id.f_am_tv_edit_email;
            TextView fAmTvEditEmail = ViewBindings.findChildViewById(rootView, id);
            if (fAmTvEditEmail == null) {
                break missingId;
            }
            id = R.id.f_am_tv_edit_name;
            TextView fAmTvEditName = ViewBindings.findChildViewById(rootView, id);
            if (fAmTvEditName == null) {
                break missingId;
            }
            id = R.id.f_am_tv_edit_phone_number;
            TextView fAmTvEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (fAmTvEditPhoneNumber == null) {
                break missingId;
            }
            id = R.id.f_am_tv_email;
            TextView fAmTvEmail = ViewBindings.findChildViewById(rootView, id);
            if (fAmTvEmail == null) {
                break missingId;
            }
            id = R.id.f_am_tv_name;
            TextView fAmTvName = ViewBindings.findChildViewById(rootView, id);
            if (fAmTvName == null) {
                break missingId;
            }
            id = R.id.f_am_tv_phone;
            TextView fAmTvPhone = ViewBindings.findChildViewById(rootView, id);
            if (fAmTvPhone == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, and any other root type throws ClassCastException.
            return new FragmentAccountManagementBinding((FrameLayout) rootView,
                    fAmBtnChangePassword, fAmBtnVerifyPhoneNumber, binding_fAmLoadingView,
                    fAmToolbar, fAmTvDeleteMyAccount, fAmTvEditEmail, fAmTvEditName,
                    fAmTvEditPhoneNumber, fAmTvEmail, fAmTvName, fAmTvPhone);
        }
        // id still names the lookup that failed, and getResourceName turns it into a
        // package:type/entry string ending in id/ plus that view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
