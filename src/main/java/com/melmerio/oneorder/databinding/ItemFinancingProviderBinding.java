/*
 * Binds item_financing_provider, a LinearLayout row with a LinearProgressIndicator, an
 * AppCompatImageView and four AppCompatTextViews. bind looks each child up by ID in a fixed order
 * and stops at the first one not found. The constructor therefore only receives views that were
 * all found, so every public field is non-null once a binding exists. Both inflate overloads feed
 * their freshly built root into this same bind path.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melmerio.oneorder.R;

public final class ItemFinancingProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six public fields are final and set once in the constructor. Callers read them to fill the
   * row but cannot replace them.
   */
  @NonNull
  public final LinearProgressIndicator iFpCurrentProgress;

  @NonNull
  public final AppCompatImageView iFpIvFinancingProviderLogo;

  @NonNull
  public final AppCompatTextView iFpTvCurrency;

  @NonNull
  public final AppCompatTextView iFpTvFinancingAmount;

  @NonNull
  public final AppCompatTextView iFpTvFinancingLeft;

  @NonNull
  public final AppCompatTextView iFpTvFinancingProviderName;

  private ItemFinancingProviderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator iFpCurrentProgress,
      @NonNull AppCompatImageView iFpIvFinancingProviderLogo,
      @NonNull AppCompatTextView iFpTvCurrency, @NonNull AppCompatTextView iFpTvFinancingAmount,
      @NonNull AppCompatTextView iFpTvFinancingLeft,
      @NonNull AppCompatTextView iFpTvFinancingProviderName) {
    this.rootView = rootView;
    this.iFpCurrentProgress = iFpCurrentProgress;
    this.iFpIvFinancingProviderLogo = iFpIvFinancingProviderLogo;
    this.iFpTvCurrency = iFpTvCurrency;
    this.iFpTvFinancingAmount = iFpTvFinancingAmount;
    this.iFpTvFinancingLeft = iFpTvFinancingLeft;
    this.iFpTvFinancingProviderName = iFpTvFinancingProviderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancingProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancingProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_financing_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancingProviderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and the first null breaks out with id set to that
    // view's ID. For example, if the progress indicator and logo are found but the currency text
    // view is not, id equals R.id.i_fp_tv_currency at the break. The thrown message then names
    // that entry, and the three later IDs are never checked.
    missingId: {
      id = R.id.i_fp_current_progress;
      LinearProgressIndicator iFpCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (iFpCurrentProgress == null) {
        break missingId;
      }

      id = R.id.i_fp_iv_financing_provider_logo;
      AppCompatImageView iFpIvFinancingProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (iFpIvFinancingProviderLogo == null) {
        break missingId;
      }

      id = R.id.i_fp_tv_currency;
      AppCompatTextView iFpTvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iFpTvCurrency == null) {
        break missingId;
      }

      id = R.id.i_fp_tv_financing_amount;
      AppCompatTextView iFpTvFinancingAmount = ViewBindings.findChildViewById(rootView, id);
      if (iFpTvFinancingAmount == null) {
        break missingId;
      }

      id = R.id.i_fp_tv_financing_left;
      AppCompatTextView iFpTvFinancingLeft = ViewBindings.findChildViewById(rootView, id);
      if (iFpTvFinancingLeft == null) {
        break missingId;
      }

      id = R.id.i_fp_tv_financing_provider_name;
      AppCompatTextView iFpTvFinancingProviderName = ViewBindings.findChildViewById(rootView, id);
      if (iFpTvFinancingProviderName == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a LinearLayout fails with
      // ClassCastException only after all six lookups succeed.
      return new ItemFinancingProviderBinding((LinearLayout) rootView, iFpCurrentProgress,
          iFpIvFinancingProviderLogo, iFpTvCurrency, iFpTvFinancingAmount, iFpTvFinancingLeft,
          iFpTvFinancingProviderName);
    }
    // Runs only after a break. The message is the fixed prefix joined to the full resource name of
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
