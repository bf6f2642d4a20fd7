/*
 * Registers EditEmailViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a map of ViewModel bindings, and KeyModule adds a string to a set. Both modules use the
 * same string, the class's fully qualified name.
 */
package com.melmerio.oneorder.ui.accountmanagement.editemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditEmailViewModel_HiltModules {
  /**
   * This constructor is private because the class only groups the nested modules and is never
   * created.
   */
  private EditEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.accountmanagement.editemail.EditEmailViewModel")
    public abstract ViewModel binds(EditEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.accountmanagement.editemail.EditEmailViewModel";
    }
  }
}
