/*
 * Gives Dagger the EncryptionHelper returned by
 * EncryptionHelperProvider.INSTANCE.provideEncryptionHelper(). Both get() and the static
 * provideEncryptionHelper() call it and reject null through checkNotNullFromProvides.
 */
package com.melmerio.oneorder.utils.encryption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionHelperProvider_ProvideEncryptionHelperFactory implements Factory<EncryptionHelper> {
  @Override
  public EncryptionHelper get() {
    return provideEncryptionHelper();
  }

  public static EncryptionHelperProvider_ProvideEncryptionHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This calls through to the provider object each time, so whether the same helper comes back
   * depends on EncryptionHelperProvider, not on this factory.
   */
  public static EncryptionHelper provideEncryptionHelper() {
    return Preconditions.checkNotNullFromProvides(EncryptionHelperProvider.INSTANCE.provideEncryptionHelper());
  }

  private static final class InstanceHolder {
    private static final EncryptionHelperProvider_ProvideEncryptionHelperFactory INSTANCE = new EncryptionHelperProvider_ProvideEncryptionHelperFactory();
  }
}
