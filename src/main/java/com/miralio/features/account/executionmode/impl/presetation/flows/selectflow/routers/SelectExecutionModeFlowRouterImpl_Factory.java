/*
 * Builds SelectExecutionModeFlowRouterImpl instances for Dagger from a RouterProvider and a
 * ResultKey. get() resolves both providers in that order and passes the values to newInstance. The
 * factory keeps no instance, so each get() yields a new router, and any reuse depends on how the
 * component wraps this factory.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers;

import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;
import com.miralio.navigation.api.result.ResultKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier")
@DaggerGenerated
public final class SelectExecutionModeFlowRouterImpl_Factory implements Factory<SelectExecutionModeFlowRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public final Provider<ResultKey> resultKeyProvider;

  public SelectExecutionModeFlowRouterImpl_Factory(Provider<RouterProvider> routerProvider,
      Provider<ResultKey> resultKeyProvider) {
    this.routerProvider = routerProvider;
    this.resultKeyProvider = resultKeyProvider;
  }

  @Override
  public SelectExecutionModeFlowRouterImpl get() {
    // Both providers are resolved on every call, and their results go unchecked into the
    // constructor.
    return newInstance(routerProvider.get(), resultKeyProvider.get());
  }

  public static SelectExecutionModeFlowRouterImpl_Factory create(
      Provider<RouterProvider> routerProvider, Provider<ResultKey> resultKeyProvider) {
    return new SelectExecutionModeFlowRouterImpl_Factory(routerProvider, resultKeyProvider);
  }

  /**
   * Constructs the router from values that are already resolved, bypassing the providers. get()
   * delegates here, so both paths build the router the same way.
   */
  public static SelectExecutionModeFlowRouterImpl newInstance(RouterProvider routerProvider,
      ResultKey resultKey) {
    return new SelectExecutionModeFlowRouterImpl(routerProvider, resultKey);
  }
}
