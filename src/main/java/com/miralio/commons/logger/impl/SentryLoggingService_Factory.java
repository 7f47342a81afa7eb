/*
 * Supplies SentryLoggingService objects for Dagger from two providers, one for event factories and
 * one for breadcrumb factories. On each get() both providers are queried, event first and
 * breadcrumb second, and the results go to newInstance, which calls the two-argument constructor.
 * create() and newInstance are static alternatives for wiring code that holds either providers or
 * ready objects.
 */
package com.miralio.commons.logger.impl;

import com.miralio.commons.logger.impl.factories.SentryBreadcrumbFactory;
import com.miralio.commons.logger.impl.factories.SentryEventFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SentryLoggingService_Factory implements Factory<SentryLoggingService> {
  public final Provider<SentryEventFactory> eventFactoryProvider;

  public final Provider<SentryBreadcrumbFactory> breadcrumbFactoryProvider;

  public SentryLoggingService_Factory(Provider<SentryEventFactory> eventFactoryProvider,
      Provider<SentryBreadcrumbFactory> breadcrumbFactoryProvider) {
    this.eventFactoryProvider = eventFactoryProvider;
    this.breadcrumbFactoryProvider = breadcrumbFactoryProvider;
  }

  @Override
  public SentryLoggingService get() {
    // Argument order must match the constructor: event factory first, breadcrumb factory second.
    return newInstance(eventFactoryProvider.get(), breadcrumbFactoryProvider.get());
  }

  public static SentryLoggingService_Factory create(
      Provider<SentryEventFactory> eventFactoryProvider,
      Provider<SentryBreadcrumbFactory> breadcrumbFactoryProvider) {
    return new SentryLoggingService_Factory(eventFactoryProvider, breadcrumbFactoryProvider);
  }

  public static SentryLoggingService newInstance(SentryEventFactory eventFactory,
      SentryBreadcrumbFactory breadcrumbFactory) {
    return new SentryLoggingService(eventFactory, breadcrumbFactory);
  }
}
