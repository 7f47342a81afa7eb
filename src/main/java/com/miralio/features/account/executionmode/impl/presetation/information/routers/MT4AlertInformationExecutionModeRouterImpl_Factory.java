/*
 * Supplies MT4AlertInformationExecutionModeRouterImpl instances that need only a RouterProvider.
 * get() resolves the provider and forwards it to newInstance.
 */
package com.miralio.features.account.executionmode.impl.presetation.information.routers;

import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MT4AlertInformationExecutionModeRouterImpl_Factory implements Factory<MT4AlertInformationExecutionModeRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public MT4AlertInformationExecutionModeRouterImpl_Factory(
      Provider<RouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MT4AlertInformationExecutionModeRouterImpl get() {
    // Returns a new router on every call. Sharing one instance has to come from how the component
    // uses this factory.
    return newInstance(routerProvider.get());
  }

  public static MT4AlertInformationExecutionModeRouterImpl_Factory create(
      Provider<RouterProvider> routerProvider) {
    return new MT4AlertInformationExecutionModeRouterImpl_Factory(routerProvider);
  }

  /**
   * Entry point for callers that already hold a RouterProvider. The value is passed through
   * without a check.
   */
  public static MT4AlertInformationExecutionModeRouterImpl newInstance(RouterProvider routerProvider) {
    return new MT4AlertInformationExecutionModeRouterImpl(routerProvider);
  }
}
