/*
 * Supplies HashFactoryImpl objects for Dagger. The constructor takes no inputs, so one shared
 * factory serves every caller, while get still builds a new HashFactoryImpl each time.
 */
package com.miralio.commons.hash.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HashFactoryImpl_Factory implements Factory<HashFactoryImpl> {
  @Override
  public HashFactoryImpl get() {
    return newInstance();
  }

  public static HashFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HashFactoryImpl newInstance() {
    return new HashFactoryImpl();
  }

  /**
   * The JVM creates INSTANCE once, when this holder class is first used through create.
   */
  public abstract static class InstanceHolder {
    public static final HashFactoryImpl_Factory INSTANCE = new HashFactoryImpl_Factory();

    public static HashFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
