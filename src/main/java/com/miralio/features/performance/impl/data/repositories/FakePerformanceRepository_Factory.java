/*
 * Supplies FakePerformanceRepository objects, which need no dependencies, so the factory holds no
 * state. create() returns the single shared factory from InstanceHolder, and each get() constructs
 * a new repository.
 */
package com.miralio.features.performance.impl.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakePerformanceRepository_Factory implements Factory<FakePerformanceRepository> {
  @Override
  public FakePerformanceRepository get() {
    // Nothing is cached here: two get() calls return two distinct FakePerformanceRepository
    // objects.
    return newInstance();
  }

  public static FakePerformanceRepository_Factory create() {
    return InstanceHolder.instance();
  }

  public static FakePerformanceRepository newInstance() {
    return new FakePerformanceRepository();
  }

  public abstract static class InstanceHolder {
    public static final FakePerformanceRepository_Factory INSTANCE = new FakePerformanceRepository_Factory();

    public static FakePerformanceRepository_Factory instance() {
      return INSTANCE;
    }
  }
}
