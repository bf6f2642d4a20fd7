/*
 * Binds a step indicator layout whose LinearLayout root is also exposed as a named field and holds
 * three step views. The inflate overloads hand the tree to bind. bind casts the root first, then
 * finds the three step views by ID in order. A missing view stops the build with a
 * NullPointerException naming its ID.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class LayoutOnboardingStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout fObLlSteps;

  @NonNull
  public final View fObVStep1;

  @NonNull
  public final View fObVStep2;

  @NonNull
  public final View fObVStep3;

  private LayoutOnboardingStepsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fObLlSteps, @NonNull View fObVStep1, @NonNull View fObVStep2,
      @NonNull View fObVStep3) {
    this.rootView = rootView;
    this.fObLlSteps = fObLlSteps;
    this.fObVStep1 = fObVStep1;
    this.fObVStep2 = fObVStep2;
    this.fObVStep3 = fObVStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true the view is added afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_onboarding_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingStepsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout fObLlSteps = (LinearLayout) rootView;

    // The cast just above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any step view is searched.
    int id;
    // Step views are checked in the order 1, 2, 3. The first null breaks out of the block with id
    // still set to that step's ID, and the later steps are not searched.
    missingId: {
      id = R.id.f_ob_v_step1;
      View fObVStep1 = ViewBindings.findChildViewById(rootView, id);
      if (fObVStep1 == null) {
        break missingId;
      }

      id = R.id.f_ob_v_step2;
      View fObVStep2 = ViewBindings.findChildViewById(rootView, id);
      if (fObVStep2 == null) {
        break missingId;
      }

      id = R.id.f_ob_v_step3;
      View fObVStep3 = ViewBindings.findChildViewById(rootView, id);
      if (fObVStep3 == null) {
        break missingId;
      }

      return new LayoutOnboardingStepsBinding((LinearLayout) rootView, fObLlSteps, fObVStep1,
          fObVStep2, fObVStep3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
