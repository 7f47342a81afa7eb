/*
 * Supplies MainTabsFragmentFactoryImpl, which takes no dependencies. get() builds a new one on
 * each call, while create() always returns the same factory object from InstanceHolder.
 */
package com.miralio.tabs.impl.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MainTabsFragmentFactoryImpl_Factory implements Factory<MainTabsFragmentFactoryImpl> {
  @Override
  public MainTabsFragmentFactoryImpl get() {
    return newInstance();
  }

  public static MainTabsFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static MainTabsFragmentFactoryImpl newInstance() {
    return new MainTabsFragmentFactoryImpl();
  }

  /**
   * The holder keeps the shared factory out of the outer class's own static state, so it is built
   * only when create() is first called.
   */
  public abstract static class InstanceHolder {
    public static final MainTabsFragmentFactoryImpl_Factory INSTANCE = new MainTabsFragmentFactoryImpl_Factory();

    public static MainTabsFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
