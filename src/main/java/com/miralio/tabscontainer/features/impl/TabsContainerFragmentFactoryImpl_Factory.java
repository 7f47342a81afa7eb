/*
 * Supplies TabsContainerFragmentFactoryImpl, which has no constructor arguments, so no Provider
 * fields are needed. get() and newInstance() create a fresh instance each time, and create()
 * returns one shared factory.
 */
package com.miralio.tabscontainer.features.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TabsContainerFragmentFactoryImpl_Factory implements Factory<TabsContainerFragmentFactoryImpl> {
  @Override
  public TabsContainerFragmentFactoryImpl get() {
    return newInstance();
  }

  public static TabsContainerFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static TabsContainerFragmentFactoryImpl newInstance() {
    return new TabsContainerFragmentFactoryImpl();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which the JVM does once and in a
   * thread-safe way. Every create() call therefore sees the same object.
   */
  public abstract static class InstanceHolder {
    public static final TabsContainerFragmentFactoryImpl_Factory INSTANCE = new TabsContainerFragmentFactoryImpl_Factory();

    public static TabsContainerFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
