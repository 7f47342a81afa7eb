/*
 * Builds a TalsecInterceptor from a TalsecConfig and a TalsecCryptogramProvider, both taken
 * through their interfaces. get() resolves the config first, then the cryptogram provider, and
 * passes them to newInstance, so each call yields a new interceptor.
 * TalsecInterceptorProviderImpl_Factory asks for the interceptors built here.
 */
package com.miralio.talsec.impl;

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
   * The doubled name is the type name TalsecCryptogramProvider plus the Provider suffix that every
   * field here carries. The field holds a javax.inject Provider that yields the cryptogram
   * provider, not the cryptogram provider itself.
   */
  public final Provider<TalsecCryptogramProvider> cryptogramProviderProvider;

  public TalsecInterceptor_Factory(Provider<TalsecConfig> configProvider,
      Provider<TalsecCryptogramProvider> cryptogramProviderProvider) {
    this.configProvider = configProvider;
    this.cryptogramProviderProvider = cryptogramProviderProvider;
  }

  @Override
  public TalsecInterceptor get() {
    return newInstance(configProvider.get(), cryptogramProviderProvider.get());
  }

  public static TalsecInterceptor_Factory create(Provider<TalsecConfig> configProvider,
      Provider<TalsecCryptogramProvider> cryptogramProviderProvider) {
    return new TalsecInterceptor_Factory(configProvider, cryptogramProviderProvider);
  }

  public static TalsecInterceptor newInstance(TalsecConfig config,
      TalsecCryptogramProvider cryptogramProvider) {
    return new TalsecInterceptor(config, cryptogramProvider);
  }
}
