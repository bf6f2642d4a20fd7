/*
 * Supplies EarlierEncryptionHelper to Dagger with no dependencies, using one shared factory whose
 * get() calls newInstance, which constructs a new helper on every call.
 */
package com.melmerio.oneorder.utils.encryption;

import dagger.internal.Factory;

public final class EarlierEncryptionHelper_Factory implements Factory<EarlierEncryptionHelper> {
  @Override
  public EarlierEncryptionHelper get() {
    return newInstance();
  }

  public static EarlierEncryptionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here, so each caller receives a distinct instance.
   */
  public static EarlierEncryptionHelper newInstance() {
    return new EarlierEncryptionHelper();
  }

  private static final class InstanceHolder {
    private static final EarlierEncryptionHelper_Factory INSTANCE = new EarlierEncryptionHelper_Factory();
  }
}
