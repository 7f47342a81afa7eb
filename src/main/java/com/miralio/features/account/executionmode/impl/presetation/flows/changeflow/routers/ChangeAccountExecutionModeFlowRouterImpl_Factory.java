/*
 * Supplies ChangeAccountExecutionModeFlowRouterImpl objects to Dagger: get takes a RouterProvider
 * from the stored provider and passes it to the router constructor, so each get call builds a new
 * router around whatever RouterProvider the provider returns.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers;

import com.miralio.features.account.executionmode.impl.presetation.common.RouterProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountExecutionModeFlowRouterImpl_Factory implements Factory<ChangeAccountExecutionModeFlowRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public ChangeAccountExecutionModeFlowRouterImpl_Factory(Provider<RouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ChangeAccountExecutionModeFlowRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static ChangeAccountExecutionModeFlowRouterImpl_Factory create(
      Provider<RouterProvider> routerProvider) {
    return new ChangeAccountExecutionModeFlowRouterImpl_Factory(routerProvider);
  }

  /**
   * Builds the router from an already resolved RouterProvider, with no provider lookup, and
   * nothing here caches the result.
   */
  public static ChangeAccountExecutionModeFlowRouterImpl newInstance(RouterProvider routerProvider) {
    return new ChangeAccountExecutionModeFlowRouterImpl(routerProvider);
  }
}
