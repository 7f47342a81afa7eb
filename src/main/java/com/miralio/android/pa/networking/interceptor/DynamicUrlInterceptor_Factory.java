/*
 * Builds DynamicUrlInterceptor objects for Dagger from a BaseUrl-qualified string and the
 * AppConfig provider. Unlike most factories here, get() resolves only the base URL. The provider
 * itself is handed to the interceptor, which can then read the config later instead of at
 * construction.
 */
package com.miralio.android.pa.networking.interceptor;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.di.module.network.urls.BaseUrl")
@DaggerGenerated
public final class DynamicUrlInterceptor_Factory implements Factory<DynamicUrlInterceptor> {
  public final Provider<String> baseUrlProvider;

  public final Provider<AppConfig> configProvider;

  public DynamicUrlInterceptor_Factory(Provider<String> baseUrlProvider,
      Provider<AppConfig> configProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DynamicUrlInterceptor get() {
    // configProvider is passed without calling get(), so AppConfig is not resolved at this point.
    return newInstance(baseUrlProvider.get(), configProvider);
  }

  public static DynamicUrlInterceptor_Factory create(Provider<String> baseUrlProvider,
      Provider<AppConfig> configProvider) {
    return new DynamicUrlInterceptor_Factory(baseUrlProvider, configProvider);
  }

  public static DynamicUrlInterceptor newInstance(String baseUrl, Provider<AppConfig> configProvider) {
    return new DynamicUrlInterceptor(baseUrl, configProvider);
  }
}
