/*
 * Builds TalsecInterceptor from a TalsecConfig and a TalsecCryptogramProvider. The constructor and
 * create() only store the two providers, so no dependency is touched until get() is called. get()
 * then resolves the config before the cryptogram provider, because Java evaluates arguments left
 * to right, and delegates to newInstance.
 */
package com.miralio.features.talsec.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TalsecInterceptor_Factory implements Factory<TalsecInterceptor> {
  public final Provider<TalsecConfig> configProvider;

  /**
   * This is a Provider that wraps the TalsecCryptogramProvider type, and calling get() on it
   * yields the dependency itself.
   */
  public final Provider<TalsecCryptogramProvider> cryptogramProvider;

  public TalsecInterceptor_Factory(Provider<TalsecConfig> configProvider,
      Provider<TalsecCryptogramProvider> cryptogramProvider) {
    this.configProvider = configProvider;
    this.cryptogramProvider = cryptogramProvider;
  }

  @Override
  public TalsecInterceptor get() {
    return newInstance(configProvider.get(), cryptogramProvider.get());
  }

  public static TalsecInterceptor_Factory create(Provider<TalsecConfig> configProvider,
      Provider<TalsecCryptogramProvider> cryptogramProvider) {
    return new TalsecInterceptor_Factory(configProvider, cryptogramProvider);
  }

  public static TalsecInterceptor newInstance(TalsecConfig config,
      TalsecCryptogramProvider cryptogramProvider) {
    return new TalsecInterceptor(config, cryptogramProvider);
  }
}
