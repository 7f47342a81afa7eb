/*
 * Builds RetailHeadersInterceptor objects for Dagger from a single Named-qualified string. get()
 * resolves that string each time and constructs a new interceptor with it, so a provider that
 * returns different strings yields interceptors holding different values.
 */
package com.miralio.android.pa.networking.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetailHeadersInterceptor_Factory implements Factory<RetailHeadersInterceptor> {
  /**
   * Which named string is injected is decided by the binding, not by this class.
   */
  public final Provider<String> valueProvider;

  public RetailHeadersInterceptor_Factory(Provider<String> valueProvider) {
    this.valueProvider = valueProvider;
  }

  @Override
  public RetailHeadersInterceptor get() {
    return newInstance(valueProvider.get());
  }

  public static RetailHeadersInterceptor_Factory create(Provider<String> valueProvider) {
    return new RetailHeadersInterceptor_Factory(valueProvider);
  }

  public static RetailHeadersInterceptor newInstance(String value) {
    return new RetailHeadersInterceptor(value);
  }
}
