/*
 * Registers UploadFileViewModel with Dagger. BindsModule puts it into the string-keyed ViewModel
 * map, and KeyModule adds the matching class name to a string set.
 */
package com.melmerio.oneorder.ui.selectors.uploadfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadFileViewModel_HiltModules {
  private UploadFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.selectors.uploadfile.UploadFileViewModel")
    public abstract ViewModel binds(UploadFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey in BindsModule so both registrations use one key.
      return "com.melmerio.oneorder.ui.selectors.uploadfile.UploadFileViewModel";
    }
  }
}
