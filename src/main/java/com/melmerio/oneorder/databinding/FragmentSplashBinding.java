/*
 * Gives typed references to the splash layout's views: an animation view, a logo image, a progress
 * bar and an included error layout. bind finds the four required views in order, wraps the error
 * layout in its own binding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melmerio.oneorder.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView fAIvLogo;

  @NonNull
  public final LayoutErrorBinding fSLayoutError;

  @NonNull
  public final ProgressBar fSPbLoading;

  private FragmentSplashBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView fAIvLogo,
      @NonNull LayoutErrorBinding fSLayoutError, @NonNull ProgressBar fSPbLoading) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.fAIvLogo = fAIvLogo;
    this.fSLayoutError = fSLayoutError;
    this.fSPbLoading = fSPbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // Attaching needs a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // still naming the failed lookup.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.f_a_iv_logo;
      AppCompatImageView fAIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (fAIvLogo == null) {
        break missingId;
      }

      id = R.id.f_s_layout_error;
      View fSLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (fSLayoutError == null) {
        break missingId;
      }
      // The error layout's own views are reached through this binding, not through fields of this
      // class.
      LayoutErrorBinding binding_fSLayoutError = LayoutErrorBinding.bind(fSLayoutError);

      id = R.id.f_s_pb_loading;
      ProgressBar fSPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (fSPbLoading == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here.
      return new FragmentSplashBinding((FrameLayout) rootView, animationView, fAIvLogo,
          binding_fSLayoutError, fSPbLoading);
    }
    // Turns the numeric id into its resource name for the message, such as
    // "com.melmerio.oneorder:id/f_s_pb_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
