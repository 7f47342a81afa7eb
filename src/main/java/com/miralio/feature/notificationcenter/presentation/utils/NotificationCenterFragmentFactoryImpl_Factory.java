/*
 * Dagger factory for NotificationCenterFragmentFactoryImpl, which has no dependencies. create
 * returns a single shared factory held in a lazily initialized holder class.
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
public final class NotificationCenterFragmentFactoryImpl_Factory implements Factory<NotificationCenterFragmentFactoryImpl> {
  @Override
  public NotificationCenterFragmentFactoryImpl get() {
    // Unlike create, which always returns the same factory, get allocates a new
    // NotificationCenterFragmentFactoryImpl on every call.
    return newInstance();
  }

  public static NotificationCenterFragmentFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCenterFragmentFactoryImpl newInstance() {
    return new NotificationCenterFragmentFactoryImpl();
  }

  // INSTANCE is created when the holder is first touched, on the first create call.
  public abstract static class InstanceHolder {
    public static final NotificationCenterFragmentFactoryImpl_Factory INSTANCE = new NotificationCenterFragmentFactoryImpl_Factory();
  }
}
