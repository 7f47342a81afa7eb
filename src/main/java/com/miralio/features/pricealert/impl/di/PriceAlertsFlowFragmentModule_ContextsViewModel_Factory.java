/*
 * Creates PriceAlertsFlowFragmentModule.ContextsViewModel through its no-argument constructor.
 * Because the factory needs no dependencies, create hands out one shared factory instance, while
 * get and newInstance build a new view model on each call.
 */
package com.miralio.features.pricealert.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsFlowFragmentModule_ContextsViewModel_Factory implements Factory<PriceAlertsFlowFragmentModule.ContextsViewModel> {
  @Override
  public PriceAlertsFlowFragmentModule.ContextsViewModel get() {
    return newInstance();
  }

  public static PriceAlertsFlowFragmentModule_ContextsViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PriceAlertsFlowFragmentModule.ContextsViewModel newInstance() {
    return new PriceAlertsFlowFragmentModule.ContextsViewModel();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * getInstance call, and is reused after that.
   */
  public abstract static class InstanceHolder {
    public static final PriceAlertsFlowFragmentModule_ContextsViewModel_Factory INSTANCE = new PriceAlertsFlowFragmentModule_ContextsViewModel_Factory();

    public static PriceAlertsFlowFragmentModule_ContextsViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
