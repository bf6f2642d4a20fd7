/*
 * Gives typed access to the views of the fragment_profile layout, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves sixteen required views beneath that root and wraps the included contact section in its
 * own binding type. It then passes them all to the private constructor. The fields are final and
 * set once, so a layout that lacks any of these IDs fails inside bind rather than later when a
 * field is used.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melmerio.oneorder.R;

/**
 * Holds one reference per required view; the outer FrameLayout is reached through getRoot, and
 * every other view is a public final field read directly.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type narrows the plain View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout fALayoutAccountManagement;

  @NonNull
  public final LinearLayout fALayoutBranches;

  /**
   * A nested binding rather than a raw view, so the views inside the included contact section are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutContactYouShortlyBinding fALayoutContactYouShortly;

  @NonNull
  public final LinearLayout fALayoutFinancials;

  @NonNull
  public final LinearLayout fALayoutFinancialsAndOrders;

  @NonNull
  public final LinearLayout fALayoutHelp;

  @NonNull
  public final LinearLayout fALayoutLanguage;

  @NonNull
  public final LinearLayout fALayoutOrders;

  @NonNull
  public final LinearLayout fALayoutOrdersHorizontal;

  @NonNull
  public final LinearLayout fALayoutTerms;

  @NonNull
  public final TextView fATvLogOut;

  @NonNull
  public final TextView fATvUserEmail;

  @NonNull
  public final TextView fATvUserName;

  @NonNull
  public final TextView fATvVersion;

  /**
   * Typed as a plain View because bind looks it up without narrowing; code that needs a subclass
   * must cast it.
   */
  @NonNull
  public final View fAViewBranches;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores them without checks.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout fALayoutAccountManagement,
      @NonNull LinearLayout fALayoutBranches,
      @NonNull LayoutContactYouShortlyBinding fALayoutContactYouShortly,
      @NonNull LinearLayout fALayoutFinancials,
      @NonNull LinearLayout fALayoutFinancialsAndOrders, @NonNull LinearLayout fALayoutHelp,
      @NonNull LinearLayout fALayoutLanguage, @NonNull LinearLayout fALayoutOrders,
      @NonNull LinearLayout fALayoutOrdersHorizontal, @NonNull LinearLayout fALayoutTerms,
      @NonNull TextView fATvLogOut, @NonNull TextView fATvUserEmail, @NonNull TextView fATvUserName,
      @NonNull TextView fATvVersion, @NonNull View fAViewBranches) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.fALayoutAccountManagement = fALayoutAccountManagement;
    this.fALayoutBranches = fALayoutBranches;
    this.fALayoutContactYouShortly = fALayoutContactYouShortly;
    this.fALayoutFinancials = fALayoutFinancials;
    this.fALayoutFinancialsAndOrders = fALayoutFinancialsAndOrders;
    this.fALayoutHelp = fALayoutHelp;
    this.fALayoutLanguage = fALayoutLanguage;
    this.fALayoutOrders = fALayoutOrders;
    this.fALayoutOrdersHorizontal = fALayoutOrdersHorizontal;
    this.fALayoutTerms = fALayoutTerms;
    this.fATvLogOut = fATvLogOut;
    this.fATvUserEmail = fATvUserEmail;
    this.fATvUserName = fATvUserName;
    this.fATvVersion = fATvVersion;
    this.fAViewBranches = fAViewBranches;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent's type, while still returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the absent view. Example: if f_a_tv_version is missing, the fourteen
    // earlier lookups succeed and id holds R.id.f_a_tv_version at the throw.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.f_a_layout_account_management;
      LinearLayout fALayoutAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (fALayoutAccountManagement == null) {
        break missingId;
      }

      id = R.id.f_a_layout_branches;
      LinearLayout fALayoutBranches = ViewBindings.findChildViewById(rootView, id);
      if (fALayoutBranches == null) {
        break missingId;
      }

      id = R.id.f_a_layout_contact_you_shortly;
      View fALayoutContactYouShortly = ViewBindings.findChildViewById(rootView, id);
      if (fALayoutContactYouShortly == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives a null view.
      LayoutContactYouShortlyBinding binding_fALayoutContactYouShortly = LayoutContactYouShortlyBinding.bind(fALayoutContactYouShortly);

      id = R.id.f_a_layout_financials;
      LinearLayout fALayoutFinancials = ViewBindings.findChildViewById(rootView, id);
      if (fALayoutFinancials == null) {
        break missingId;
      }

      id = R.id.f_a_layout_financials_and_orders;
      LinearLayout fALayoutFinancialsAndOrders = ViewBindings.findChildViewById(rootView, id);
      if (fALayoutFinancialsAndOrders == null) {
        break missingId;
      }

      id = R.id.f_a_layout_help;
      LinearLayout fALayoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (fALayoutHelp == null) {
        break missingId;
      }

      id = R.id.f_a_layout_language;
      LinearLayout fALayoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fALayoutLanguage == null) {
        break missingId;
      }

      id = R.id.f_a_layout_orders;
      LinearLayout fALayoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (fALayoutOrders == null) {
        break missingId;
      }

      id = R.id.f_a_layout_orders_horizontal;
      LinearLayout fALayoutOrdersHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fALayoutOrdersHorizontal == null) {
        break missingId;
      }

      id = R.id.f_a_layout_terms;
      LinearLayout fALayoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (fALayoutTerms == null) {
        break missingId;
      }

      id = R.id.f_a_tv_log_out;
      TextView fATvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (fATvLogOut == null) {
        break missingId;
      }

      id = R.id.f_a_tv_user_email;
      TextView fATvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (fATvUserEmail == null) {
        break missingId;
      }

      id = R.id.f_a_tv_user_name;
      TextView fATvUserName = ViewBindings.findChildViewById(rootView, id);
      if (fATvUserName == null) {
        break missingId;
      }

      id = R.id.f_a_tv_version;
      TextView fATvVersion = ViewBindings.findChildViewById(rootView, id);
      if (fATvVersion == null) {
        break missingId;
      }

      id = R.id.f_a_view_branches;
      View fAViewBranches = ViewBindings.findChildViewById(rootView, id);
      if (fAViewBranches == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast assumes the layout's root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new FragmentProfileBinding((FrameLayout) rootView, animationView,
          fALayoutAccountManagement, fALayoutBranches, binding_fALayoutContactYouShortly,
          fALayoutFinancials, fALayoutFinancialsAndOrders, fALayoutHelp, fALayoutLanguage,
          fALayoutOrders, fALayoutOrdersHorizontal, fALayoutTerms, fATvLogOut, fATvUserEmail,
          fATvUserName, fATvVersion, fAViewBranches);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.melmerio.oneorder:id/f_a_tv_version, so the message names the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
