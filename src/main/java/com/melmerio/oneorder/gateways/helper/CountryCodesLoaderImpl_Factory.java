/*
 * Builds CountryCodesLoaderImpl objects for dependency injection: each get() pulls a Context from
 * the stored provider and hands it to the constructor through newInstance, so every call yields a
 * new loader.
 */
package com.melmerio.oneorder.gateways.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodesLoaderImpl_Factory implements Factory<CountryCodesLoaderImpl> {
  private final Provider<Context> contextProvider;

  public CountryCodesLoaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodesLoaderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CountryCodesLoaderImpl_Factory create(Provider<Context> contextProvider) {
    return new CountryCodesLoaderImpl_Factory(contextProvider);
  }

  public static CountryCodesLoaderImpl newInstance(Context context) {
    return new CountryCodesLoaderImpl(context);
  }
}
