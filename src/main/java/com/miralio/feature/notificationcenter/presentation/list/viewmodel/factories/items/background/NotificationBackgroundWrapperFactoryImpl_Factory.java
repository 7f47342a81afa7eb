/*
 * Dagger factory for NotificationBackgroundWrapperFactoryImpl, which takes no constructor
 * arguments. create hands out one shared factory, and get builds a fresh implementation each time.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.background;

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
public final class NotificationBackgroundWrapperFactoryImpl_Factory implements Factory<NotificationBackgroundWrapperFactoryImpl> {
  @Override
  public NotificationBackgroundWrapperFactoryImpl get() {
    return newInstance();
  }

  public static NotificationBackgroundWrapperFactoryImpl_Factory create() {
    // Every call returns the same INSTANCE, because a factory with no providers has no per-caller
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationBackgroundWrapperFactoryImpl newInstance() {
    return new NotificationBackgroundWrapperFactoryImpl();
  }

  // INSTANCE is built when this class is first initialized. Because the holder is abstract, it
  // cannot itself be instantiated.
  public abstract static class InstanceHolder {
    public static final NotificationBackgroundWrapperFactoryImpl_Factory INSTANCE = new NotificationBackgroundWrapperFactoryImpl_Factory();
  }
}
