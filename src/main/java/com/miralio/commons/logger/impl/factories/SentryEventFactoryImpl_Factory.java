/*
 * Supplies SentryEventFactoryImpl objects for Dagger, wiring in a breadcrumb factory: get() pulls
 * one SentryBreadcrumbFactory from the provider and passes it to the constructor through
 * newInstance.
 */
package com.miralio.commons.logger.impl.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentryEventFactoryImpl_Factory implements Factory<SentryEventFactoryImpl> {
  /**
   * Queried on each get(), so whether event factories share one breadcrumb factory depends on how
   * that binding is scoped.
   */
  public final Provider<SentryBreadcrumbFactory> breadcrumbFactoryProvider;

  public SentryEventFactoryImpl_Factory(
      Provider<SentryBreadcrumbFactory> breadcrumbFactoryProvider) {
    this.breadcrumbFactoryProvider = breadcrumbFactoryProvider;
  }

  @Override
  public SentryEventFactoryImpl get() {
    return newInstance(breadcrumbFactoryProvider.get());
  }

  public static SentryEventFactoryImpl_Factory create(
      Provider<SentryBreadcrumbFactory> breadcrumbFactoryProvider) {
    return new SentryEventFactoryImpl_Factory(breadcrumbFactoryProvider);
  }

  public static SentryEventFactoryImpl newInstance(SentryBreadcrumbFactory breadcrumbFactory) {
    return new SentryEventFactoryImpl(breadcrumbFactory);
  }
}
