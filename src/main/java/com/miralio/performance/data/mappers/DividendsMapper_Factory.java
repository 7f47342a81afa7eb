/*
 * Supplies DividendsMapper objects, which need no dependencies. One stateless factory instance is
 * shared through create(), while get() still builds a new mapper on each call.
 */
package com.miralio.performance.data.mappers;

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
public final class DividendsMapper_Factory implements Factory<DividendsMapper> {
  @Override
  public DividendsMapper get() {
    return newInstance();
  }

  public static DividendsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DividendsMapper newInstance() {
    return new DividendsMapper();
  }

  // The JVM initializes this holder on first access to INSTANCE, so the shared factory is created
  // lazily and only once.
  public abstract static class InstanceHolder {
    public static final DividendsMapper_Factory INSTANCE = new DividendsMapper_Factory();
  }
}
