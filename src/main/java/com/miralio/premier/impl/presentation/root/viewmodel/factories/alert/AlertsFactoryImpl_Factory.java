/*
 * Gives Dagger AlertsFactoryImpl objects built with the no-argument constructor. Each get()
 * returns a separate instance through newInstance(). Because the factory has no state, create()
 * returns a single shared copy.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.alert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertsFactoryImpl_Factory implements Factory<AlertsFactoryImpl> {
  @Override
  public AlertsFactoryImpl get() {
    return newInstance();
  }

  public static AlertsFactoryImpl_Factory create() {
    return AlertsFactoryImpl_Factory.InstanceHolder.getInstance();
  }

  public static AlertsFactoryImpl newInstance() {
    return new AlertsFactoryImpl();
  }

  /**
   * The nested holder delays building INSTANCE until create() first reaches it, and the same
   * factory is returned from then on.
   */
  public abstract static class InstanceHolder {
    public static final AlertsFactoryImpl_Factory INSTANCE = new AlertsFactoryImpl_Factory();

    public static AlertsFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
