/*
 * Supplies ClosedOrderRouterImpl instances for Dagger without needing any dependencies. create()
 * always hands back the one factory held in InstanceHolder, while get() and newInstance()
 * construct a new router on every call.
 */
package com.miralio.android.pa.di.module.terminal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedOrderRouterImpl_Factory implements Factory<ClosedOrderRouterImpl> {
  @Override
  public ClosedOrderRouterImpl get() {
    return newInstance();
  }

  public static ClosedOrderRouterImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ClosedOrderRouterImpl newInstance() {
    return new ClosedOrderRouterImpl();
  }

  /**
   * The JVM initializes this nested class on its first use, so INSTANCE is created lazily and only
   * once.
   */
  public abstract static class InstanceHolder {
    public static final ClosedOrderRouterImpl_Factory INSTANCE = new ClosedOrderRouterImpl_Factory();

    public static ClosedOrderRouterImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
