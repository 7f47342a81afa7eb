/*
 * Supplies MoversFragmentFactoryImpl instances to Dagger through one shared factory object, with
 * no dependencies to resolve.
 */
package com.miralio.movers.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoversFragmentFactoryImpl_Factory implements Factory<MoversFragmentFactoryImpl> {
  @Override
  public MoversFragmentFactoryImpl get() {
    // The factory caches no result, so each call returns a freshly constructed instance.
    return newInstance();
  }

  public static MoversFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static MoversFragmentFactoryImpl newInstance() {
    return new MoversFragmentFactoryImpl();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, which the JVM does once and
   * thread-safely, so create() always returns the same factory.
   */
  public abstract static class InstanceHolder {
    public static final MoversFragmentFactoryImpl_Factory INSTANCE = new MoversFragmentFactoryImpl_Factory();

    public static MoversFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
