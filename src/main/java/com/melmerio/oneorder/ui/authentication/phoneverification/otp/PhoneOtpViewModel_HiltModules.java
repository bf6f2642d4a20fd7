/*
 * Registers PhoneOtpViewModel with Dagger through two modules. BindsModule contributes the view
 * model to a string-keyed map of ViewModel, and KeyModule contributes its class name to a set of
 * strings.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneOtpViewModel_HiltModules {
  private PhoneOtpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must stay identical, so that the set
     * entry matches a key in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpViewModel")
    public abstract ViewModel binds(PhoneOtpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.authentication.phoneverification.otp.PhoneOtpViewModel";
    }
  }
}
