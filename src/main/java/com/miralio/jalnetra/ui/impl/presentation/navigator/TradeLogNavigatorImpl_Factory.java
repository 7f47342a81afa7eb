/*
 * Supplies TradeLogNavigatorImpl objects through one shared, stateless factory instance; get() and
 * newInstance() both call the no-argument constructor, so every request yields a new navigator and
 * nothing is cached here.
 */
package com.miralio.jalnetra.ui.impl.presentation.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeLogNavigatorImpl_Factory implements Factory<TradeLogNavigatorImpl> {
  @Override
  public TradeLogNavigatorImpl get() {
    return newInstance();
  }

  public static TradeLogNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TradeLogNavigatorImpl newInstance() {
    return new TradeLogNavigatorImpl();
  }

  /**
   * Holds the single factory object, created when this holder class is first initialized, so
   * create() hands every caller the same instance.
   */
  public abstract static class InstanceHolder {
    public static final TradeLogNavigatorImpl_Factory INSTANCE = new TradeLogNavigatorImpl_Factory();

    public static TradeLogNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
