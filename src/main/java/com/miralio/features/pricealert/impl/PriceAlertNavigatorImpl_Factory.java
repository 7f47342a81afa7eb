/*
 * Creates PriceAlertNavigatorImpl objects, which need no dependencies, for the Dagger graph.
 * create returns one shared factory kept in InstanceHolder, while get and newInstance construct a
 * new navigator on every call.
 */
package com.miralio.features.pricealert.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertNavigatorImpl_Factory implements Factory<PriceAlertNavigatorImpl> {
  @Override
  public PriceAlertNavigatorImpl get() {
    return newInstance();
  }

  public static PriceAlertNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PriceAlertNavigatorImpl newInstance() {
    return new PriceAlertNavigatorImpl();
  }

  /**
   * The holder's static field is set when the class is first initialized, so every create call
   * returns the same factory object.
   */
  public abstract static class InstanceHolder {
    public static final PriceAlertNavigatorImpl_Factory INSTANCE = new PriceAlertNavigatorImpl_Factory();

    public static PriceAlertNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
