/*
 * Builds SalesforceMarketingCloudImpl objects from four dependencies: an AppConfig, an Android
 * Context, a SalesforceMarketingCloudConfig and a CoroutineDispatchers. The constructor and create
 * only keep the four providers, and nothing is resolved until get. get reads each provider once
 * and forwards the values to newInstance in constructor order. newInstance can also be called
 * directly with ready values, which skips the providers.
 */
package com.miralio.android.pa.sfmc;

import android.content.Context;

import com.miralio.android.pa.AppConfig;
import com.miralio.core.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceMarketingCloudImpl_Factory implements Factory<SalesforceMarketingCloudImpl> {
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<Context> contextProvider;

  /**
   * Typed by SalesforceMarketingCloudConfig rather than a concrete class, so whichever binding the
   * graph holds for that type is used.
   */
  public final Provider<SalesforceMarketingCloudConfig> salesforceMarketingCloudConfigProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public SalesforceMarketingCloudImpl_Factory(Provider<AppConfig> appConfigProvider,
      Provider<Context> contextProvider,
      Provider<SalesforceMarketingCloudConfig> salesforceMarketingCloudConfigProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
    this.salesforceMarketingCloudConfigProvider = salesforceMarketingCloudConfigProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public SalesforceMarketingCloudImpl get() {
    // Providers are read left to right in parameter order. If one of them throws, the later ones
    // are never queried and no object is built.
    return newInstance(appConfigProvider.get(), contextProvider.get(), salesforceMarketingCloudConfigProvider.get(), coroutineDispatchersProvider.get());
  }

  public static SalesforceMarketingCloudImpl_Factory create(
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider,
      Provider<SalesforceMarketingCloudConfig> salesforceMarketingCloudConfigProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new SalesforceMarketingCloudImpl_Factory(appConfigProvider, contextProvider, salesforceMarketingCloudConfigProvider, coroutineDispatchersProvider);
  }

  public static SalesforceMarketingCloudImpl newInstance(AppConfig appConfig, Context context,
      SalesforceMarketingCloudConfig salesforceMarketingCloudConfig,
      CoroutineDispatchers coroutineDispatchers) {
    return new SalesforceMarketingCloudImpl(appConfig, context, salesforceMarketingCloudConfig, coroutineDispatchers);
  }
}
