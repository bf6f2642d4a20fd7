/*
 * Exposes the icon and the text view of a single rule row under a LinearLayout root. inflate
 * builds the row and passes it to bind. bind looks up the icon and then the text by ID, and
 * constructs the binding only when both are found. The first missing view is reported by resource
 * name in a NullPointerException. Because the fields are final, an instance only ever refers to
 * the views under the root it was bound to.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

/**
 * This layout is for showing the rule text and icon of rules of password validation.
 */
public final class LayoutPasswordValidationRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView lPvrIvPasswordRuleIcon;

  @NonNull
  public final AppCompatTextView lPvrTvPasswordRuleName;

  private LayoutPasswordValidationRuleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView lPvrIvPasswordRuleIcon,
      @NonNull AppCompatTextView lPvrTvPasswordRuleName) {
    this.rootView = rootView;
    this.lPvrIvPasswordRuleIcon = lPvrIvPasswordRuleIcon;
    this.lPvrTvPasswordRuleName = lPvrTvPasswordRuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordValidationRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordValidationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; the later addView does any attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_password_validation_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordValidationRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the failed lookup. If the
    // icon is missing, the text view is never searched.
    missingId: {
      id = R.id.l_pvr_iv_password_rule_icon;
      AppCompatImageView lPvrIvPasswordRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (lPvrIvPasswordRuleIcon == null) {
        break missingId;
      }

      id = R.id.l_pvr_tv_password_rule_name;
      AppCompatTextView lPvrTvPasswordRuleName = ViewBindings.findChildViewById(rootView, id);
      if (lPvrTvPasswordRuleName == null) {
        break missingId;
      }

      // The root cast happens only here, so with both children present a root that is not a
      // LinearLayout ends in ClassCastException.
      return new LayoutPasswordValidationRuleBinding((LinearLayout) rootView,
          lPvrIvPasswordRuleIcon, lPvrTvPasswordRuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
