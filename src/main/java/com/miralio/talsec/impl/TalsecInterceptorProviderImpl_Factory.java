/*
 * Wraps a TalsecInterceptor in a TalsecInterceptorProviderImpl: get() resolves the interceptor
 * from its provider and passes it to newInstance.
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
public final class TalsecInterceptorProviderImpl_Factory implements Factory<TalsecInterceptorProviderImpl> {
  /**
   * Queried again on every get(). TalsecInterceptor_Factory carries no scope, so unless the
   * component adds one, each wrapper receives a new interceptor.
   */
  public final Provider<TalsecInterceptor> interceptorProvider;

  public TalsecInterceptorProviderImpl_Factory(Provider<TalsecInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public TalsecInterceptorProviderImpl get() {
    return newInstance(interceptorProvider.get());
  }

  public static TalsecInterceptorProviderImpl_Factory create(
      Provider<TalsecInterceptor> interceptorProvider) {
    return new TalsecInterceptorProviderImpl_Factory(interceptorProvider);
  }

  public static TalsecInterceptorProviderImpl newInstance(TalsecInterceptor interceptor) {
    return new TalsecInterceptorProviderImpl(interceptor);
  }
}
