/*
 * Supplies ImageUploaderImpl instances to the injection graph. get() asks the held provider for a
 * ProvideNetworkModule and passes it to newInstance, which calls the constructor, so each get()
 * builds a separate uploader around whatever module the provider returns at that moment.
 */
package com.melmerio.oneorder.gateways.helper;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploaderImpl_Factory implements Factory<ImageUploaderImpl> {
  private final Provider<ProvideNetworkModule> networkModuleProvider;

  public ImageUploaderImpl_Factory(Provider<ProvideNetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public ImageUploaderImpl get() {
    return newInstance(networkModuleProvider.get());
  }

  public static ImageUploaderImpl_Factory create(
      Provider<ProvideNetworkModule> networkModuleProvider) {
    return new ImageUploaderImpl_Factory(networkModuleProvider);
  }

  public static ImageUploaderImpl newInstance(ProvideNetworkModule networkModule) {
    return new ImageUploaderImpl(networkModule);
  }
}
