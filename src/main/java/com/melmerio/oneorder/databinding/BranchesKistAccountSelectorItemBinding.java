/*
 * Gives typed access to the views of the branches_kist_account_selector_item layout, whose root is
 * a LinearLayout. Both inflate overloads build the tree and pass its root to bind. bind fetches
 * five children by id in a fixed order and throws on the first one missing, naming its resource.
 * fRblLSelectAccount is not looked up but taken from the root itself, so it and getRoot return the
 * same view. All fields are final and set once in the private constructor.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class BranchesKistAccountSelectorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView6;

    @NonNull
    public final AppCompatTextView fObTvTitle;

    @NonNull
    public final AppCompatImageView fRblIvArrowSelectAccount;

    /**
     * Same object as rootView, so listeners or state set through either name apply to both.
     */
    @NonNull
    public final LinearLayout fRblLSelectAccount;

    @NonNull
    public final TextView fRblTvAccount;

    @NonNull
    public final TextView textView6;

    private BranchesKistAccountSelectorItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView appCompatImageView6, @NonNull AppCompatTextView fObTvTitle,
            @NonNull AppCompatImageView fRblIvArrowSelectAccount,
            @NonNull LinearLayout fRblLSelectAccount, @NonNull TextView fRblTvAccount,
            @NonNull TextView textView6) {
        this.rootView = rootView;
        this.appCompatImageView6 = appCompatImageView6;
        this.fObTvTitle = fObTvTitle;
        this.fRblIvArrowSelectAccount = fRblIvArrowSelectAccount;
        this.fRblLSelectAccount = fRblLSelectAccount;
        this.fRblTvAccount = fRblTvAccount;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BranchesKistAccountSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BranchesKistAccountSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater still uses parent to build the root's layout
        // params, and the later addView keeps them; bind then works on the layout's own root.
        View root = inflater.inflate(R.layout.branches_kist_account_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BranchesKistAccountSelectorItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            id = R.id.appCompatImageView6;
            AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView6 == null) {
                break missingId;
            }
            id = R.id.f_ob_tv_title;
            AppCompatTextView fObTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (fObTvTitle == null) {
                break missingId;
            }
            id = R.id.f_rbl_iv_arrow_select_account;
            AppCompatImageView fRblIvArrowSelectAccount = ViewBindings.findChildViewById(rootView, id);
            if (fRblIvArrowSelectAccount == null) {
                break missingId;
            }
            // This field is the root itself rather than a looked-up child; a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout fRblLSelectAccount = (LinearLayout) rootView;
            id = R.id.f_rbl_tv_account;
            TextView fRblTvAccount = ViewBindings.findChildViewById(rootView, id);
            if (fRblTvAccount == null) {
                break missingId;
            }
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }
            return new BranchesKistAccountSelectorItemBinding((LinearLayout) rootView,
                    appCompatImageView6, fObTvTitle, fRblIvArrowSelectAccount, fRblLSelectAccount,
                    fRblTvAccount, textView6);
        }
        // id holds the first lookup that failed. If both f_rbl_tv_account and textView6 are
        // missing, only f_rbl_tv_account is reported, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
