/*
 * Registers ForgotPasswordViewModel with Dagger. BindsModule maps the view model under its fully
 * qualified class name in a ViewModel map, and KeyModule contributes the same name to a set of
 * strings.
 */
package com.melmerio.oneorder.ui.authentication.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string KeyModule.provide returns, or the map entry and the key
     * set would name different view models.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.authentication.forgotpassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.melmerio.oneorder.ui.authentication.forgotpassword.ForgotPasswordViewModel";
    }
  }
}
