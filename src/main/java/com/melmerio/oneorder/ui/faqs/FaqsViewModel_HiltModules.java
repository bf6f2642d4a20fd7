/*
 * Registers FaqsViewModel for view model lookup. BindsModule maps its class name to the instance
 * as a ViewModel, and KeyModule adds the same name to a string set.
 */
package com.melmerio.oneorder.ui.faqs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaqsViewModel_HiltModules {
  private FaqsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.faqs.FaqsViewModel")
    public abstract ViewModel binds(FaqsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey above exactly so that the set and the map keys line up.
      return "com.melmerio.oneorder.ui.faqs.FaqsViewModel";
    }
  }
}
