/*
 * Builds InformationExecutionModeRouterImpl from a RouterProvider and the AppConfig for Dagger
 * injection. get() calls both providers, routerProviderProvider first, and passes the results to
 * newInstance, which invokes the constructor directly. Unlike the module-backed factories, no null
 * check is applied, since a constructor cannot return null. Nothing is cached, so every get()
 * yields a new router.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.routers;

import com.miralio.android.pa.AppConfig;
import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InformationExecutionModeRouterImpl_Factory implements
        Factory<InformationExecutionModeRouterImpl> {
  public final Provider<RouterProvider> routerProviderProvider;

  public final Provider<AppConfig> appConfigProvider;

  public InformationExecutionModeRouterImpl_Factory(
      Provider<RouterProvider> routerProviderProvider, Provider<AppConfig> appConfigProvider) {
    this.routerProviderProvider = routerProviderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public InformationExecutionModeRouterImpl get() {
    return newInstance(routerProviderProvider.get(), appConfigProvider.get());
  }

  public static InformationExecutionModeRouterImpl_Factory create(
      Provider<RouterProvider> routerProviderProvider, Provider<AppConfig> appConfigProvider) {
    return new InformationExecutionModeRouterImpl_Factory(routerProviderProvider, appConfigProvider);
  }

  /**
   * Static constructor call that callers holding both dependencies can use without creating the
   * factory.
   */
  public static InformationExecutionModeRouterImpl newInstance(RouterProvider routerProvider,
      AppConfig appConfig) {
    return new InformationExecutionModeRouterImpl(routerProvider, appConfig);
  }
}
