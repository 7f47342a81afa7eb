/*
 * Builds a RetailHeadersInterceptor from a base URL string bound with @Named. It calls the
 * constructor directly on every get call, with no module in between.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetailHeadersInterceptor_Factory implements Factory<RetailHeadersInterceptor> {
  public final Provider<String> baseUrlProvider;

  public RetailHeadersInterceptor_Factory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RetailHeadersInterceptor get() {
    return newInstance(baseUrlProvider.get());
  }

  public static RetailHeadersInterceptor_Factory create(Provider<String> baseUrlProvider) {
    return new RetailHeadersInterceptor_Factory(baseUrlProvider);
  }

  /**
   * Unlike the module-backed factories, there is no null check here. The constructor receives
   * whatever string the provider returned.
   */
  public static RetailHeadersInterceptor newInstance(String baseUrl) {
    return new RetailHeadersInterceptor(baseUrl);
  }
}
