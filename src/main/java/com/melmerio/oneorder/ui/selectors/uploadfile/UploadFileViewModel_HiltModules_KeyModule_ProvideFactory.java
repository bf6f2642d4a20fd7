/*
 * Wraps KeyModule's upload file key string in a Dagger Factory backed by one lazily created shared
 * instance.
 */
package com.melmerio.oneorder.ui.selectors.uploadfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide fails here with NullPointerException rather than
    // entering the set.
    return Preconditions.checkNotNullFromProvides(UploadFileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UploadFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
