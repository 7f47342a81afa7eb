/*
 * Supplies ScreenTabMapperImpl, which needs no dependencies. get() and newInstance() both call its
 * no-argument constructor, and create() hands back one shared factory.
 */
package com.miralio.tabs.impl.presentation.viewmodel.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ScreenTabMapperImpl_Factory implements Factory<ScreenTabMapperImpl> {
  @Override
  public ScreenTabMapperImpl get() {
    return newInstance();
  }

  public static ScreenTabMapperImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ScreenTabMapperImpl newInstance() {
    return new ScreenTabMapperImpl();
  }

  /**
   * Holds the single factory instance. The JVM initializes this class on first use of instance(),
   * so INSTANCE is created lazily and exactly once, even with concurrent callers.
   */
  public abstract static class InstanceHolder {
    public static final ScreenTabMapperImpl_Factory INSTANCE = new ScreenTabMapperImpl_Factory();

    public static ScreenTabMapperImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
