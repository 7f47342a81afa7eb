/*
 * Hands out new TitleFactoryImpl objects, which need no dependencies, through one shared factory
 * instance held in InstanceHolder.
 */
package com.miralio.account.details.presentation.main.viewmodel.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TitleFactoryImpl_Factory implements Factory<TitleFactoryImpl> {
  @Override
  public TitleFactoryImpl get() {
    return newInstance();
  }

  public static TitleFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static TitleFactoryImpl newInstance() {
    return new TitleFactoryImpl();
  }

  /**
   * The JVM initializes this holder class on the first call to instance(). The single factory is
   * therefore created lazily and only once, without explicit locking.
   */
  public abstract static class InstanceHolder {
    public static final TitleFactoryImpl_Factory INSTANCE = new TitleFactoryImpl_Factory();

    public static TitleFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
