/*
 * Registers CreateNewPasswordViewModel with Dagger in two ways. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.melmerio.oneorder.ui.authentication.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateNewPasswordViewModel_HiltModules {
  private CreateNewPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string that KeyModule.provide returns, so that the map entry and the
     * set entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.authentication.changepassword.CreateNewPasswordViewModel")
    public abstract ViewModel binds(CreateNewPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.melmerio.oneorder.ui.authentication.changepassword.CreateNewPasswordViewModel";
    }
  }
}
