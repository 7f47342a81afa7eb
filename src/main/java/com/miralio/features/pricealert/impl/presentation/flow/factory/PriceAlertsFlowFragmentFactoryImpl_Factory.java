/*
 * Supplies PriceAlertsFlowFragmentFactoryImpl objects to Dagger without any dependencies: get()
 * and newInstance() both build a new object per call, and create() hands out one shared factory
 * rather than a new one.
 */
package com.miralio.features.pricealert.impl.presentation.flow.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsFlowFragmentFactoryImpl_Factory implements Factory<PriceAlertsFlowFragmentFactoryImpl> {
  @Override
  public PriceAlertsFlowFragmentFactoryImpl get() {
    return newInstance();
  }

  public static PriceAlertsFlowFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PriceAlertsFlowFragmentFactoryImpl newInstance() {
    return new PriceAlertsFlowFragmentFactoryImpl();
  }

  /**
   * The factory has no fields, so a single static INSTANCE here is enough for every create()
   * caller.
   */
  public abstract static class InstanceHolder {
    public static final PriceAlertsFlowFragmentFactoryImpl_Factory INSTANCE = new PriceAlertsFlowFragmentFactoryImpl_Factory();

    public static PriceAlertsFlowFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
