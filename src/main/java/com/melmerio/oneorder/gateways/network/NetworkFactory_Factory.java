/*
 * Creates NetworkFactory objects, which need no inputs; each get() returns a new one.
 */
package com.melmerio.oneorder.gateways.network;

import dagger.internal.Factory;

public final class NetworkFactory_Factory implements Factory<NetworkFactory> {
  @Override
  public NetworkFactory get() {
    return newInstance();
  }

  /**
   * The holder class is initialized only on first access, so all create() calls share one factory
   * instance.
   */
  public static NetworkFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkFactory newInstance() {
    return new NetworkFactory();
  }

  private static final class InstanceHolder {
    private static final NetworkFactory_Factory INSTANCE = new NetworkFactory_Factory();
  }
}
