/*
 * Builds InformationExecutionModeFlowRouterImpl objects for the dependency graph. The factory
 * keeps a Provider of RouterProvider, and each get() asks that Provider for a RouterProvider and
 * passes it to the router's constructor through newInstance().
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.routers;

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
public final class InformationExecutionModeFlowRouterImpl_Factory implements Factory<InformationExecutionModeFlowRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public InformationExecutionModeFlowRouterImpl_Factory(Provider<RouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public InformationExecutionModeFlowRouterImpl get() {
    // Nothing is cached here: two get() calls produce two routers, and they share a RouterProvider
    // only if its Provider returns the same object both times.
    return newInstance(routerProvider.get());
  }

  public static InformationExecutionModeFlowRouterImpl_Factory create(
      Provider<RouterProvider> routerProvider) {
    return new InformationExecutionModeFlowRouterImpl_Factory(routerProvider);
  }

  // Static entry point that builds a router from a RouterProvider that is already in hand, without
  // going through any Provider.
  public static InformationExecutionModeFlowRouterImpl newInstance(RouterProvider routerProvider) {
    return new InformationExecutionModeFlowRouterImpl(routerProvider);
  }
}
