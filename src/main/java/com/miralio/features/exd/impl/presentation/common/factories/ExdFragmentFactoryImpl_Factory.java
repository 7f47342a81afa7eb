/*
 * Provides ExdFragmentFactoryImpl, which needs no dependencies. get() builds a new instance on
 * every call, while create() always returns the one shared factory.
 */
package com.miralio.features.exd.impl.presentation.common.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ExdFragmentFactoryImpl_Factory implements Factory<ExdFragmentFactoryImpl> {
  @Override
  public ExdFragmentFactoryImpl get() {
    return newInstance();
  }

  public static ExdFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ExdFragmentFactoryImpl newInstance() {
    return new ExdFragmentFactoryImpl();
  }

  /**
   * The JVM initializes INSTANCE only when InstanceHolder is first used. The shared factory is
   * therefore created once, on the first create() call, and reused after that.
   */
  public abstract static class InstanceHolder {
    public static final ExdFragmentFactoryImpl_Factory INSTANCE = new ExdFragmentFactoryImpl_Factory();

    public static ExdFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
