/*
 * Two Dagger modules register PaymentWebViewViewModel under its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel entries keyed by that name, and
 * KeyModule adds the same name to a set of strings.
 */
package com.melmerio.oneorder.ui.checkout.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentWebViewViewModel_HiltModules {
  private PaymentWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewViewModel")
    public abstract ViewModel binds(PaymentWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.checkout.webview.PaymentWebViewViewModel";
    }
  }
}
