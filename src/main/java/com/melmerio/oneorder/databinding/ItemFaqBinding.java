/*
 * Binds a layout with a FrameLayout root to four required children: an image view, a
 * ConstraintLayout and two TextViews. Each inflate overload ends in bind, which finds all four in
 * order and throws a NullPointerException naming the first absent one, so a returned binding has
 * every field set.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerio.oneorder.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iFaqIvArrow;

  /**
   * A ConstraintLayout found inside the FrameLayout root, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout iFaqLayoutContainer;

  @NonNull
  public final TextView iFaqTvAnswer;

  @NonNull
  public final TextView iFaqTvQuestion;

  /**
   * Private, so an instance can only be created by bind after all four lookups succeed.
   */
  private ItemFaqBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iFaqIvArrow,
      @NonNull ConstraintLayout iFaqLayoutContainer, @NonNull TextView iFaqTvAnswer,
      @NonNull TextView iFaqTvQuestion) {
    this.rootView = rootView;
    this.iFaqIvArrow = iFaqIvArrow;
    this.iFaqLayoutContainer = iFaqLayoutContainer;
    this.iFaqTvAnswer = iFaqTvAnswer;
    this.iFaqTvQuestion = iFaqTvQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params; attaching is handled below.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Example: if only i_faq_tv_answer is absent, the first two lookups pass, id becomes
      // R.id.i_faq_tv_answer, and the break skips the question lookup and the constructor.
      id = R.id.i_faq_iv_arrow;
      AppCompatImageView iFaqIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (iFaqIvArrow == null) {
        break missingId;
      }

      id = R.id.i_faq_layout_container;
      ConstraintLayout iFaqLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (iFaqLayoutContainer == null) {
        break missingId;
      }

      id = R.id.i_faq_tv_answer;
      TextView iFaqTvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (iFaqTvAnswer == null) {
        break missingId;
      }

      id = R.id.i_faq_tv_question;
      TextView iFaqTvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (iFaqTvQuestion == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type.
      return new ItemFaqBinding((FrameLayout) rootView, iFaqIvArrow, iFaqLayoutContainer,
          iFaqTvAnswer, iFaqTvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
