/*
 * Supplies FakePerformanceRepository objects, which take no constructor arguments; create()
 * returns one shared factory, while get() constructs a new repository on every call.
 */
package com.miralio.performance.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FakePerformanceRepository_Factory implements Factory<FakePerformanceRepository> {
  @Override
  public FakePerformanceRepository get() {
    return newInstance();
  }

  public static FakePerformanceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakePerformanceRepository newInstance() {
    return new FakePerformanceRepository();
  }

  // Holding INSTANCE in a nested class defers creating the shared factory until create() first
  // reads it, and the JVM runs that initialization only once.
  public abstract static class InstanceHolder {
    public static final FakePerformanceRepository_Factory INSTANCE = new FakePerformanceRepository_Factory();
  }
}
