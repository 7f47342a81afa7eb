/*
 * Supplies new LeverageUpdaterMessageFactoryImpl objects through one shared factory, since
 * building them needs no dependencies.
 */
package com.miralio.evririx.impl.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeverageUpdaterMessageFactoryImpl_Factory implements Factory<LeverageUpdaterMessageFactoryImpl> {
  @Override
  public LeverageUpdaterMessageFactoryImpl get() {
    // Makes a new object on every call. Only the factory itself is shared; no product instance is
    // cached here.
    return newInstance();
  }

  public static LeverageUpdaterMessageFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LeverageUpdaterMessageFactoryImpl newInstance() {
    return new LeverageUpdaterMessageFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized along with InstanceHolder's class, which happens on the first call to
     * getInstance().
     */
    public static final LeverageUpdaterMessageFactoryImpl_Factory INSTANCE = new LeverageUpdaterMessageFactoryImpl_Factory();

    public static LeverageUpdaterMessageFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
