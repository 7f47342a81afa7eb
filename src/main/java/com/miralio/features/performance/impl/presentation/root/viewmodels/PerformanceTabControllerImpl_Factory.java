/*
 * Builds PerformanceTabControllerImpl with its no-argument constructor. The factory has no state
 * of its own, so create returns the single shared INSTANCE from InstanceHolder instead of
 * allocating a new factory.
 */
package com.miralio.features.performance.impl.presentation.root.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() builds a new controller on every call. Keeping one instance for the ProfileScope named
 * here is left to whatever component uses this factory.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTabControllerImpl_Factory implements Factory<PerformanceTabControllerImpl> {
  @Override
  public PerformanceTabControllerImpl get() {
    return newInstance();
  }

  public static PerformanceTabControllerImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static PerformanceTabControllerImpl newInstance() {
    return new PerformanceTabControllerImpl();
  }

  /**
   * INSTANCE lives in a nested holder class, so it is created when that class is first used, under
   * the JVM's class-initialization lock.
   */
  public abstract static class InstanceHolder {
    public static final PerformanceTabControllerImpl_Factory INSTANCE = new PerformanceTabControllerImpl_Factory();

    public static PerformanceTabControllerImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
