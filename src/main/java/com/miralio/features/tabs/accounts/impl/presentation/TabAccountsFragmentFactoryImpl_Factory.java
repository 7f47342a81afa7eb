/*
 * Supplies TabAccountsFragmentFactoryImpl objects with no inputs: create returns one shared
 * factory, and each get call builds a new object through newInstance, so nothing is cached between
 * calls.
 */
package com.miralio.features.tabs.accounts.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabAccountsFragmentFactoryImpl_Factory implements Factory<TabAccountsFragmentFactoryImpl> {
  @Override
  public TabAccountsFragmentFactoryImpl get() {
    return newInstance();
  }

  public static TabAccountsFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static TabAccountsFragmentFactoryImpl newInstance() {
    return new TabAccountsFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, when the JVM first initialises InstanceHolder, and class-initialisation rules
     * make that single creation thread-safe.
     */
    public static final TabAccountsFragmentFactoryImpl_Factory INSTANCE = new TabAccountsFragmentFactoryImpl_Factory();

    public static TabAccountsFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
