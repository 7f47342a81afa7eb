/*
 * Produces ExdDetailsScreenStateFactoryImpl objects for Dagger. The implementation takes no
 * dependencies, so one shared factory held in InstanceHolder serves every create() call, while
 * each get() still builds a new implementation.
 */
package com.miralio.features.exd.impl.presentation.details.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdDetailsScreenStateFactoryImpl_Factory implements Factory<ExdDetailsScreenStateFactoryImpl> {
  @Override
  public ExdDetailsScreenStateFactoryImpl get() {
    return newInstance();
  }

  public static ExdDetailsScreenStateFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ExdDetailsScreenStateFactoryImpl newInstance() {
    return new ExdDetailsScreenStateFactoryImpl();
  }

  /**
   * The JVM initializes INSTANCE only when this holder class is first used, which makes creation
   * lazy and thread-safe without locking.
   */
  public abstract static class InstanceHolder {
    public static final ExdDetailsScreenStateFactoryImpl_Factory INSTANCE = new ExdDetailsScreenStateFactoryImpl_Factory();

    public static ExdDetailsScreenStateFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
