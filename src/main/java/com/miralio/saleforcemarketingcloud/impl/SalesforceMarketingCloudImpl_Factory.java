/*
 * Builds SalesforceMarketingCloudImpl from five inputs: an Android Context, a
 * SalesforceMarketingCloudConfig, coroutine dispatchers, a ZaltaRo value and the AppConfig. The
 * factory only stores the five providers. get() resolves all of them and hands them to newInstance
 * in constructor order. The ScopeMetadata names javax.inject.Singleton, yet get() itself does no
 * caching and builds a new instance each time it is called.
 */
package com.miralio.saleforcemarketingcloud.impl;

import android.content.Context;

import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SalesforceMarketingCloudImpl_Factory implements Factory<SalesforceMarketingCloudImpl> {
  public final Provider<Context> contextProvider;

  // Typed as the SalesforceMarketingCloudConfig interface rather than an implementation, so get()
  // receives whatever the graph binds to that type.
  public final Provider<SalesforceMarketingCloudConfig> configProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ZaltaRo> variantProvider;

  public final Provider<AppConfig> appConfigProvider;

  public SalesforceMarketingCloudImpl_Factory(Provider<Context> contextProvider,
      Provider<SalesforceMarketingCloudConfig> configProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ZaltaRo> variantProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.variantProvider = variantProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SalesforceMarketingCloudImpl get() {
    // Each of the five providers is called once per get(), in this order: context, config,
    // dispatchers, ZaltaRo, app config.
    return newInstance(contextProvider.get(), configProvider.get(), dispatchersProvider.get(), variantProvider.get(), appConfigProvider.get());
  }

  public static SalesforceMarketingCloudImpl_Factory create(Provider<Context> contextProvider,
      Provider<SalesforceMarketingCloudConfig> configProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ZaltaRo> variantProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SalesforceMarketingCloudImpl_Factory(contextProvider, configProvider, dispatchersProvider, variantProvider, appConfigProvider);
  }

  public static SalesforceMarketingCloudImpl newInstance(Context context,
      SalesforceMarketingCloudConfig config, CoroutineDispatchers dispatchers, ZaltaRo variant,
      AppConfig appConfig) {
    return new SalesforceMarketingCloudImpl(context, config, dispatchers, variant, appConfig);
  }
}
