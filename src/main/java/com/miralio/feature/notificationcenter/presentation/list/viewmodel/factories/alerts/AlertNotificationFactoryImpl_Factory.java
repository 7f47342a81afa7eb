/*
 * Dagger factory for AlertNotificationFactoryImpl, which needs no dependencies, so one shared
 * factory instance serves every caller of create.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.alerts;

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
public final class AlertNotificationFactoryImpl_Factory implements Factory<AlertNotificationFactoryImpl> {
  @Override
  public AlertNotificationFactoryImpl get() {
    // Returns a new AlertNotificationFactoryImpl on each call and caches nothing.
    return newInstance();
  }

  public static AlertNotificationFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertNotificationFactoryImpl newInstance() {
    return new AlertNotificationFactoryImpl();
  }

  // The JVM initializes this holder class, and so INSTANCE, only on first access from create,
  // lazily and thread-safely.
  public abstract static class InstanceHolder {
    public static final AlertNotificationFactoryImpl_Factory INSTANCE = new AlertNotificationFactoryImpl_Factory();
  }
}
