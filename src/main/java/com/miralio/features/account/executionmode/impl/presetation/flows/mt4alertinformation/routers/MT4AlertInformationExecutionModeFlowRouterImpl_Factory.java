/*
 * Creates MT4AlertInformationExecutionModeFlowRouterImpl objects for the dependency graph. The
 * factory holds a Provider of RouterProvider; get() obtains a RouterProvider from it and hands
 * that to newInstance(), which calls the router's constructor.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.routers;

import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MT4AlertInformationExecutionModeFlowRouterImpl_Factory implements Factory<MT4AlertInformationExecutionModeFlowRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public MT4AlertInformationExecutionModeFlowRouterImpl_Factory(
      Provider<RouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MT4AlertInformationExecutionModeFlowRouterImpl get() {
    // The RouterProvider is fetched on every get(), so each router gets whatever its Provider
    // returns at that moment; this factory caches neither the routers nor the RouterProvider.
    return newInstance(routerProvider.get());
  }

  public static MT4AlertInformationExecutionModeFlowRouterImpl_Factory create(
      Provider<RouterProvider> routerProvider) {
    return new MT4AlertInformationExecutionModeFlowRouterImpl_Factory(routerProvider);
  }

  // Lets callers that already hold a RouterProvider build a router directly, without a Provider.
  public static MT4AlertInformationExecutionModeFlowRouterImpl newInstance(
      RouterProvider routerProvider) {
    return new MT4AlertInformationExecutionModeFlowRouterImpl(routerProvider);
  }
}
