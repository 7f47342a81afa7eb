/*
 * Dagger factory for NotificationCenterNavigatorImpl, which has no dependencies, so create shares
 * a single factory instance.
 */
package com.miralio.feature.notificationcenter.presentation.utils;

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
public final class NotificationCenterNavigatorImpl_Factory implements Factory<NotificationCenterNavigatorImpl> {
  @Override
  public NotificationCenterNavigatorImpl get() {
    // Returns a new navigator on each call, and this factory never reuses one.
    return newInstance();
  }

  public static NotificationCenterNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCenterNavigatorImpl newInstance() {
    return new NotificationCenterNavigatorImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, on the holder's first initialization, which the JVM performs thread-safely.
     */
    public static final NotificationCenterNavigatorImpl_Factory INSTANCE = new NotificationCenterNavigatorImpl_Factory();
  }
}
