/*
 * Supplies DividendsMapper objects, which take no dependencies. create() returns one shared
 * factory held in InstanceHolder, while each get() still builds a new DividendsMapper.
 */
package com.miralio.features.performance.impl.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DividendsMapper_Factory implements Factory<DividendsMapper> {
  @Override
  public DividendsMapper get() {
    return newInstance();
  }

  public static DividendsMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static DividendsMapper newInstance() {
    return new DividendsMapper();
  }

  /**
   * INSTANCE is created when InstanceHolder is first used, so every call to create() hands out
   * that same stateless factory.
   */
  public abstract static class InstanceHolder {
    public static final DividendsMapper_Factory INSTANCE = new DividendsMapper_Factory();

    public static DividendsMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
