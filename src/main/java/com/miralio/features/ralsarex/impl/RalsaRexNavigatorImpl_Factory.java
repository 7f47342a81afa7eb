/*
 * Supplies RalsaRexNavigatorImpl objects, which take no dependencies. create() always returns the
 * single factory held by InstanceHolder, while each get() still constructs a new navigator.
 */
package com.miralio.features.ralsarex.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalsaRexNavigatorImpl_Factory implements Factory<RalsaRexNavigatorImpl> {
  @Override
  public RalsaRexNavigatorImpl get() {
    return newInstance();
  }

  public static RalsaRexNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RalsaRexNavigatorImpl newInstance() {
    return new RalsaRexNavigatorImpl();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which happens at the first
   * create() or getInstance() call.
   */
  public abstract static class InstanceHolder {
    public static final RalsaRexNavigatorImpl_Factory INSTANCE = new RalsaRexNavigatorImpl_Factory();

    public static RalsaRexNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
