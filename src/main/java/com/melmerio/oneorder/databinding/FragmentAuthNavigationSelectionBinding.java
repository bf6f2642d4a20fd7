/*
 * Holds the eleven views of the auth navigation selection layout under a FrameLayout root. inflate
 * inflates detached, optionally adds the root to the parent, then calls bind. bind looks up every
 * view by id in field order and either builds the holder or throws, naming the first id it cannot
 * find. None of the views here is an include, so no nested binding is created.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class FragmentAuthNavigationSelectionBinding implements ViewBinding {
  /**
   * The FrameLayout root; bind casts the passed view to this type, so a different root type throws
   * a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three buttons are only found by id. No click handling is set here, so listeners must be
   * attached by whoever uses this binding.
   */
  @NonNull
  public final AppCompatButton fAnsBtnSignIn;

  @NonNull
  public final AppCompatButton fAnsBtnSignUp;

  @NonNull
  public final AppCompatButton fAnsBtnSkip;

  @NonNull
  public final AppCompatImageView fAnsIvLogoWordRed;

  @NonNull
  public final LinearLayout fAnsLlChangeLanguage;

  /**
   * Three separate RecyclerViews, each a required view; a layout that lacks any one of them makes
   * bind throw.
   */
  @NonNull
  public final RecyclerView fAnsRvImagesEnd;

  @NonNull
  public final RecyclerView fAnsRvImagesMiddle;

  @NonNull
  public final RecyclerView fAnsRvImagesStart;

  @NonNull
  public final TextView fAnsTvChangeLanguage;

  @NonNull
  public final TextView fAnsTvTermsAndConditionsAgree;

  @NonNull
  public final TextView fAnsTvTitle;

  private FragmentAuthNavigationSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fAnsBtnSignIn, @NonNull AppCompatButton fAnsBtnSignUp,
      @NonNull AppCompatButton fAnsBtnSkip, @NonNull AppCompatImageView fAnsIvLogoWordRed,
      @NonNull LinearLayout fAnsLlChangeLanguage, @NonNull RecyclerView fAnsRvImagesEnd,
      @NonNull RecyclerView fAnsRvImagesMiddle, @NonNull RecyclerView fAnsRvImagesStart,
      @NonNull TextView fAnsTvChangeLanguage, @NonNull TextView fAnsTvTermsAndConditionsAgree,
      @NonNull TextView fAnsTvTitle) {
    this.rootView = rootView;
    this.fAnsBtnSignIn = fAnsBtnSignIn;
    this.fAnsBtnSignUp = fAnsBtnSignUp;
    this.fAnsBtnSkip = fAnsBtnSkip;
    this.fAnsIvLogoWordRed = fAnsIvLogoWordRed;
    this.fAnsLlChangeLanguage = fAnsLlChangeLanguage;
    this.fAnsRvImagesEnd = fAnsRvImagesEnd;
    this.fAnsRvImagesMiddle = fAnsRvImagesMiddle;
    this.fAnsRvImagesStart = fAnsRvImagesStart;
    this.fAnsTvChangeLanguage = fAnsTvChangeLanguage;
    this.fAnsTvTermsAndConditionsAgree = fAnsTvTermsAndConditionsAgree;
    this.fAnsTvTitle = fAnsTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentAuthNavigationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthNavigationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so bind receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_auth_navigation_selection, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthNavigationSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The first null lookup breaks out to the throw below, and later ids are not checked.
    missingId: {
      id = R.id.f_ans_btn_sign_in;
      AppCompatButton fAnsBtnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (fAnsBtnSignIn == null) {
        break missingId;
      }

      id = R.id.f_ans_btn_sign_up;
      AppCompatButton fAnsBtnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (fAnsBtnSignUp == null) {
        break missingId;
      }

      id = R.id.f_ans_btn_skip;
      AppCompatButton fAnsBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (fAnsBtnSkip == null) {
        break missingId;
      }

      id = R.id.f_ans_iv_logo_word_red;
      AppCompatImageView fAnsIvLogoWordRed = ViewBindings.findChildViewById(rootView, id);
      if (fAnsIvLogoWordRed == null) {
        break missingId;
      }

      id = R.id.f_ans_ll_change_language;
      // The lookup result is typed as LinearLayout, so a view with this id of another type fails
      // with a ClassCastException rather than the missing-view error.
      LinearLayout fAnsLlChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fAnsLlChangeLanguage == null) {
        break missingId;
      }

      id = R.id.f_ans_rv_images_end;
      RecyclerView fAnsRvImagesEnd = ViewBindings.findChildViewById(rootView, id);
      if (fAnsRvImagesEnd == null) {
        break missingId;
      }

      id = R.id.f_ans_rv_images_middle;
      RecyclerView fAnsRvImagesMiddle = ViewBindings.findChildViewById(rootView, id);
      if (fAnsRvImagesMiddle == null) {
        break missingId;
      }

      id = R.id.f_ans_rv_images_start;
      RecyclerView fAnsRvImagesStart = ViewBindings.findChildViewById(rootView, id);
      if (fAnsRvImagesStart == null) {
        break missingId;
      }

      id = R.id.f_ans_tv_change_language;
      TextView fAnsTvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fAnsTvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.f_ans_tv_terms_and_conditions_agree;
      TextView fAnsTvTermsAndConditionsAgree = ViewBindings.findChildViewById(rootView, id);
      if (fAnsTvTermsAndConditionsAgree == null) {
        break missingId;
      }

      id = R.id.f_ans_tv_title;
      TextView fAnsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fAnsTvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new FragmentAuthNavigationSelectionBinding((FrameLayout) rootView, fAnsBtnSignIn,
          fAnsBtnSignUp, fAnsBtnSkip, fAnsIvLogoWordRed, fAnsLlChangeLanguage, fAnsRvImagesEnd,
          fAnsRvImagesMiddle, fAnsRvImagesStart, fAnsTvChangeLanguage,
          fAnsTvTermsAndConditionsAgree, fAnsTvTitle);
    }
    // Turns the id stored last into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
