/*
 * Dagger factory for RateAppTerminalConnectionProviderImpl, a class built with no constructor
 * arguments. The factory itself is a single shared object handed out by create(). Even so, get()
 * creates a new RateAppTerminalConnectionProviderImpl on every call because the binding is
 * unscoped.
 */
package com.miralio.android.pa.di.feature.rateapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppTerminalConnectionProviderImpl_Factory implements Factory<RateAppTerminalConnectionProviderImpl> {
  @Override
  public RateAppTerminalConnectionProviderImpl get() {
    return newInstance();
  }

  public static RateAppTerminalConnectionProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RateAppTerminalConnectionProviderImpl newInstance() {
    return new RateAppTerminalConnectionProviderImpl();
  }

  /**
   * Nested holder, so INSTANCE is built on first use through JVM class initialization.
   */
  public abstract static class InstanceHolder {
    public static final RateAppTerminalConnectionProviderImpl_Factory INSTANCE = new RateAppTerminalConnectionProviderImpl_Factory();

    public static RateAppTerminalConnectionProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
