/*
 * Builds ExdRouterImpl instances, each wrapping the ExdRouterProvider taken from the single
 * provider at get time. That ExdRouterProvider comes from a NavigationProvider through
 * ExdRouterProvider_Factory, so this get depends on that chain resolving first.
 */
package com.miralio.features.exd.impl.presentation.common.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdRouterImpl_Factory implements Factory<ExdRouterImpl> {
  public final Provider<ExdRouterProvider> exdRouterProvider;

  public ExdRouterImpl_Factory(Provider<ExdRouterProvider> exdRouterProvider) {
    this.exdRouterProvider = exdRouterProvider;
  }

  /**
   * A new ExdRouterImpl is built on every call.
   */
  @Override
  public ExdRouterImpl get() {
    return newInstance(exdRouterProvider.get());
  }

  public static ExdRouterImpl_Factory create(Provider<ExdRouterProvider> exdRouterProvider) {
    return new ExdRouterImpl_Factory(exdRouterProvider);
  }

  public static ExdRouterImpl newInstance(ExdRouterProvider exdRouterProvider) {
    return new ExdRouterImpl(exdRouterProvider);
  }
}
