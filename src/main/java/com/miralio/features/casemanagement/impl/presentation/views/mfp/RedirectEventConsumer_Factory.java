/*
 * Builds RedirectEventConsumer objects for the dependency-injection graph from five providers: a
 * Gson, a CaseManagementRouter, a CoroutineScope, a ComplaintsHandlingPolicyUrlFactory and an
 * AppConfig. The graph calls create once to wrap the providers, then calls get whenever a consumer
 * is needed. get pulls one value from each provider and hands them to newInstance, which calls the
 * constructor. Code that already holds the five values can call newInstance directly and skip the
 * providers.
 */
package com.miralio.features.casemanagement.impl.presentation.views.mfp;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.features.casemanagement.impl.presentation.routers.CaseManagementRouter;
import com.miralio.features.casemanagement.impl.presentation.views.mfp.factories.ComplaintsHandlingPolicyUrlFactory;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedirectEventConsumer_Factory implements Factory<RedirectEventConsumer> {
  /**
   * The providers are stored rather than their values, so every get call asks each one again.
   * Whether that yields a shared object or a fresh one depends on how each type is bound.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<CaseManagementRouter> routerProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<ComplaintsHandlingPolicyUrlFactory> factoryProvider;

  public final Provider<AppConfig> configProvider;

  public RedirectEventConsumer_Factory(Provider<Gson> gsonProvider,
      Provider<CaseManagementRouter> routerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ComplaintsHandlingPolicyUrlFactory> factoryProvider,
      Provider<AppConfig> configProvider) {
    this.gsonProvider = gsonProvider;
    this.routerProvider = routerProvider;
    this.scopeProvider = scopeProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RedirectEventConsumer get() {
    // Arguments are fetched left to right in the constructor's parameter order. If any provider
    // throws, no consumer is built and the exception reaches the caller of get.
    return newInstance(gsonProvider.get(), routerProvider.get(), scopeProvider.get(), factoryProvider.get(), configProvider.get());
  }

  public static RedirectEventConsumer_Factory create(Provider<Gson> gsonProvider,
      Provider<CaseManagementRouter> routerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ComplaintsHandlingPolicyUrlFactory> factoryProvider,
      Provider<AppConfig> configProvider) {
    return new RedirectEventConsumer_Factory(gsonProvider, routerProvider, scopeProvider, factoryProvider, configProvider);
  }

  public static RedirectEventConsumer newInstance(Gson gson, CaseManagementRouter router,
      CoroutineScope scope, ComplaintsHandlingPolicyUrlFactory factory, AppConfig config) {
    return new RedirectEventConsumer(gson, router, scope, factory, config);
  }
}
