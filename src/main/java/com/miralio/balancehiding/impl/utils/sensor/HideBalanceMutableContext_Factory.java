/*
 * Supplies HideBalanceMutableContext objects, which take no dependencies, so create() hands every
 * caller one shared factory instance.
 */
package com.miralio.balancehiding.impl.utils.sensor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata; get() itself still returns a new object on
 * each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HideBalanceMutableContext_Factory implements Factory<HideBalanceMutableContext> {
  @Override
  public HideBalanceMutableContext get() {
    return newInstance();
  }

  public static HideBalanceMutableContext_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HideBalanceMutableContext newInstance() {
    return new HideBalanceMutableContext();
  }

  /**
   * INSTANCE is created when the JVM first initializes this holder class, which happens on the
   * first create() call.
   */
  public abstract static class InstanceHolder {
    public static final HideBalanceMutableContext_Factory INSTANCE = new HideBalanceMutableContext_Factory();
  }
}
