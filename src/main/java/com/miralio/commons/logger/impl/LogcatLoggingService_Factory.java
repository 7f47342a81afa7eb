/*
 * Supplies LogcatLoggingService objects for Dagger through a single shared factory kept in a
 * nested class; every get() builds a new service.
 */
package com.miralio.commons.logger.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogcatLoggingService_Factory implements Factory<LogcatLoggingService> {
  @Override
  public LogcatLoggingService get() {
    return newInstance();
  }

  public static LogcatLoggingService_Factory create() {
    return LogcatLoggingServiceHolder.instance();
  }

  public static LogcatLoggingService newInstance() {
    return new LogcatLoggingService();
  }

  /**
   * Keeping INSTANCE in its own class delays creating the factory until create() first touches it,
   * and JVM class initialisation makes that happen once.
   */
  public abstract static class LogcatLoggingServiceHolder {
    public static final LogcatLoggingService_Factory INSTANCE = new LogcatLoggingService_Factory();

    public static LogcatLoggingService_Factory instance() {
      return INSTANCE;
    }
  }
}
