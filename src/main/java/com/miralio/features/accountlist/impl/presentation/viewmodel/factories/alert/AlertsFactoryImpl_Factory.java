/*
 * Supplies AlertsFactoryImpl objects through Dagger. The implementation needs no dependencies, so
 * get just calls newInstance and returns a new object on every call.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.factories.alert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertsFactoryImpl_Factory implements Factory<AlertsFactoryImpl> {
  @Override
  public AlertsFactoryImpl get() {
    return newInstance();
  }

  public static AlertsFactoryImpl_Factory create() {
    return AlertsFactoryImplHolder.instance();
  }

  public static AlertsFactoryImpl newInstance() {
    return new AlertsFactoryImpl();
  }

  // One stateless factory instance is shared by all callers of create. The JVM sets INSTANCE when
  // this holder class is first used.
  public abstract static class AlertsFactoryImplHolder {
    public static final AlertsFactoryImpl_Factory INSTANCE = new AlertsFactoryImpl_Factory();

    public static AlertsFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
