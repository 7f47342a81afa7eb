/*
 * Dagger factory for ChangeAlnoTroRouterImpl: get() takes a RouterProvider from the held Provider
 * and passes it to the constructor through newInstance.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new ChangeAlnoTroRouterImpl and fetches
 * RouterProvider at call time, not when the factory is created.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeAlnoTroRouterImpl_Factory implements Factory<ChangeAlnoTroRouterImpl> {
  /**
   * Set once in the constructor and read on every get() call; the factory never keeps what it
   * returns.
   */
  public final Provider<RouterProvider> routerProvider;

  public ChangeAlnoTroRouterImpl_Factory(Provider<RouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ChangeAlnoTroRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static ChangeAlnoTroRouterImpl_Factory create(
      Provider<RouterProvider> routerProvider) {
    return new ChangeAlnoTroRouterImpl_Factory(routerProvider);
  }

  /**
   * Builds directly from a RouterProvider the caller already has, without going through the
   * Provider; get() delegates here, so both paths share one construction step.
   */
  public static ChangeAlnoTroRouterImpl newInstance(RouterProvider routerProvider) {
    return new ChangeAlnoTroRouterImpl(routerProvider);
  }
}
