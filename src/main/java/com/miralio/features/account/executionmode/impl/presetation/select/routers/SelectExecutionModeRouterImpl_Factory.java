/*
 * Builds SelectExecutionModeRouterImpl instances for Dagger from one stored RouterProvider
 * provider. get() takes a RouterProvider from the stored provider and passes it to newInstance,
 * which calls the router's constructor. create wraps the given provider in a new factory.
 */
package com.miralio.features.account.executionmode.impl.presetation.select.routers;

import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectExecutionModeRouterImpl_Factory implements Factory<SelectExecutionModeRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public SelectExecutionModeRouterImpl_Factory(Provider<RouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SelectExecutionModeRouterImpl get() {
    // No router is kept between calls, so each get() returns a new SelectExecutionModeRouterImpl.
    return newInstance(routerProvider.get());
  }

  public static SelectExecutionModeRouterImpl_Factory create(
      Provider<RouterProvider> routerProvider) {
    return new SelectExecutionModeRouterImpl_Factory(routerProvider);
  }

  public static SelectExecutionModeRouterImpl newInstance(RouterProvider routerProvider) {
    return new SelectExecutionModeRouterImpl(routerProvider);
  }
}
