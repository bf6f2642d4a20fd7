/*
 * Registers LoginViewModel with Dagger. BindsModule adds it to a ViewModel map keyed by its fully
 * qualified class name, and KeyModule adds the same name to a set of strings.
 */
package com.melmerio.oneorder.ui.authentication.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to equal the string that KeyModule.provide returns, so both bindings refer to
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.authentication.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.melmerio.oneorder.ui.authentication.login.LoginViewModel";
    }
  }
}
