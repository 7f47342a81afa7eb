/*
 * Creates RateAppAlertFactoryImpl objects, which take no dependencies. create always returns the
 * one shared factory held in InstanceHolder, while get() and newInstance build a new
 * RateAppAlertFactoryImpl on every call.
 */
package com.miralio.features.rateapp.impl.presentation.rate.viewmodel.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateAppAlertFactoryImpl_Factory implements Factory<RateAppAlertFactoryImpl> {
  @Override
  public RateAppAlertFactoryImpl get() {
    return newInstance();
  }

  public static RateAppAlertFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Proxies {@link RateAppAlertFactoryImpl#RateAppAlertFactoryImpl} constructor.
   */
  public static RateAppAlertFactoryImpl newInstance() {
    return new RateAppAlertFactoryImpl();
  }

  /**
   * The shared factory is built when this holder class is first initialized, which happens once,
   * on the first getInstance or INSTANCE access.
   */
  public abstract static class InstanceHolder {
    public static final RateAppAlertFactoryImpl_Factory INSTANCE = new RateAppAlertFactoryImpl_Factory();

    public static RateAppAlertFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
