/*
 * Supplies MEncryptionHelper to Dagger through one lazily created factory. Each get() goes through
 * newInstance and builds a new helper with the no-argument constructor.
 */
package com.melmerio.oneorder.utils.encryption;

import dagger.internal.Factory;

public final class MEncryptionHelper_Factory implements Factory<MEncryptionHelper> {
  @Override
  public MEncryptionHelper get() {
    return newInstance();
  }

  public static MEncryptionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MEncryptionHelper newInstance() {
    return new MEncryptionHelper();
  }

  private static final class InstanceHolder {
    private static final MEncryptionHelper_Factory INSTANCE = new MEncryptionHelper_Factory();
  }
}
