/*
 * Supplies CrashlyticsLoggingService objects for Dagger; the service takes no dependencies, so one
 * stateless factory is shared through a holder class while get() and newInstance each construct a
 * fresh service.
 */
package com.miralio.commons.logger.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsLoggingService_Factory implements Factory<CrashlyticsLoggingService> {
  @Override
  public CrashlyticsLoggingService get() {
    return newInstance();
  }

  /**
   * Returns the shared holder factory rather than a new one, so repeated create() calls give the
   * same object.
   */
  public static CrashlyticsLoggingService_Factory create() {
    return CrashlyticsLoggingServiceHolder.instance();
  }

  public static CrashlyticsLoggingService newInstance() {
    return new CrashlyticsLoggingService();
  }

  public abstract static class CrashlyticsLoggingServiceHolder {
    public static final CrashlyticsLoggingService_Factory INSTANCE = new CrashlyticsLoggingService_Factory();

    public static CrashlyticsLoggingService_Factory instance() {
      return INSTANCE;
    }
  }
}
