/*
 * Registers LearnMoreViewModel with Dagger in two ways. BindsModule maps the class-name string to
 * the view model as a ViewModel, and KeyModule contributes the same string to a set. Both literals
 * must match exactly.
 */
package com.melmerio.oneorder.ui.learnmore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LearnMoreViewModel_HiltModules {
  private LearnMoreViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases the existing LearnMoreViewModel binding into the map; instances still come from that
     * binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.learnmore.LearnMoreViewModel")
    public abstract ViewModel binds(LearnMoreViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.learnmore.LearnMoreViewModel";
    }
  }
}
