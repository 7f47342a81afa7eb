/*
 * Supplies LoggerInitializerImpl objects for Dagger: get() fetches the current set of
 * LoggingService bindings from the provider and passes the whole set to the constructor through
 * newInstance.
 */
package com.miralio.commons.logger.impl;

import com.miralio.commons.logger.LoggingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerInitializerImpl_Factory implements Factory<LoggerInitializerImpl> {
  /**
   * Yields the set of logging services; it is read on every get() call, not when the factory is
   * built.
   */
  public final Provider<Set<LoggingService>> loggingServicesProvider;

  public LoggerInitializerImpl_Factory(Provider<Set<LoggingService>> loggingServicesProvider) {
    this.loggingServicesProvider = loggingServicesProvider;
  }

  @Override
  public LoggerInitializerImpl get() {
    return newInstance(loggingServicesProvider.get());
  }

  public static LoggerInitializerImpl_Factory create(
      Provider<Set<LoggingService>> loggingServicesProvider) {
    return new LoggerInitializerImpl_Factory(loggingServicesProvider);
  }

  /**
   * Lets callers build the initializer directly from a set they already hold, skipping the
   * provider.
   */
  public static LoggerInitializerImpl newInstance(Set<LoggingService> loggingServices) {
    return new LoggerInitializerImpl(loggingServices);
  }
}
