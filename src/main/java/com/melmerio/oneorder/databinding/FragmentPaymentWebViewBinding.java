/*
 * Binds the fragment_payment_web_view layout, whose root is a LinearLayout, and exposes its
 * toolbar and WebView as final fields. The inflate overloads build the tree and call bind, which
 * requires both views and throws if either id is absent.
 */
package com.melmerio.oneorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melmerio.oneorder.R;

public final class FragmentPaymentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar fPwvToolbar;

  @NonNull
  public final WebView fPwvWebView;

  private FragmentPaymentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar fPwvToolbar, @NonNull WebView fPwvWebView) {
    this.rootView = rootView;
    this.fPwvToolbar = fPwvToolbar;
    this.fPwvWebView = fPwvWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_web_view, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentWebViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Labeled so each null check can jump straight to the error path with id already set.
    missingId: {
      id = R.id.f_pwv_toolbar;
      MaterialToolbar fPwvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fPwvToolbar == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the error names the toolbar only.
      id = R.id.f_pwv_web_view;
      WebView fPwvWebView = ViewBindings.findChildViewById(rootView, id);
      if (fPwvWebView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the bound view is any other
      // type.
      return new FragmentPaymentWebViewBinding((LinearLayout) rootView, fPwvToolbar, fPwvWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
