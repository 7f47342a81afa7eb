/*
 * Creates DynamicUrlInterceptor from a base URL string and AppConfig, which are handled
 * differently. The URL is resolved when get() runs, while the AppConfig provider itself goes to
 * the interceptor, leaving any AppConfig lookup to it.
 */
package com.miralio.commons.network.impl.interceptor;

import com.miralio.commons.config.app.api.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.urls.BaseUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicUrlInterceptor_Factory implements Factory<DynamicUrlInterceptor> {
  // String bound under the BaseUrl qualifier from the metadata, so it is not confused with other
  // String bindings.
  public final Provider<String> baseUrlProvider;

  public final Provider<AppConfig> appConfigProvider;

  public DynamicUrlInterceptor_Factory(Provider<String> baseUrlProvider,
      Provider<AppConfig> appConfigProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DynamicUrlInterceptor get() {
    // appConfigProvider is passed without calling get(), so building the interceptor does not
    // itself resolve an AppConfig.
    return newInstance(baseUrlProvider.get(), appConfigProvider);
  }

  public static DynamicUrlInterceptor_Factory create(Provider<String> baseUrlProvider,
      Provider<AppConfig> appConfigProvider) {
    return new DynamicUrlInterceptor_Factory(baseUrlProvider, appConfigProvider);
  }

  public static DynamicUrlInterceptor newInstance(String baseUrl,
      Provider<AppConfig> appConfigProvider) {
    return new DynamicUrlInterceptor(baseUrl, appConfigProvider);
  }
}
