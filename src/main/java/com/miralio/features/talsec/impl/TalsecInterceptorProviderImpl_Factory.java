/*
 * Wraps a TalsecInterceptor into a TalsecInterceptorProviderImpl. The interceptor is fetched from
 * its provider on each get(), and the factory never caches. Whether successive wrappers share one
 * interceptor therefore depends on that provider, not on this class.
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
public final class TalsecInterceptorProviderImpl_Factory implements Factory<TalsecInterceptorProviderImpl> {
  /**
   * Kept unresolved, so the interceptor is not built until get() runs.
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
