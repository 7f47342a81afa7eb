/*
 * Provides PerformanceMetricsImpl to Dagger through its no-argument constructor. create() returns
 * one factory object shared through the nested holder, but each get() still builds a new metrics
 * object. Because nothing is cached here, this class does not apply the Singleton scope noted in
 * the metadata.
 */
package com.miralio.terminal.connection.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PerformanceMetricsImpl_Factory implements Factory<PerformanceMetricsImpl> {
  @Override
  public PerformanceMetricsImpl get() {
    return newInstance();
  }

  public static PerformanceMetricsImpl_Factory create() {
    return PerformanceMetricsInstanceHolder.getInstance();
  }

  public static PerformanceMetricsImpl newInstance() {
    return new PerformanceMetricsImpl();
  }

  public abstract static class PerformanceMetricsInstanceHolder {
    public static final PerformanceMetricsImpl_Factory INSTANCE = new PerformanceMetricsImpl_Factory();

    public static PerformanceMetricsImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
