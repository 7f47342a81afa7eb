/*
 * Dagger factory that builds NotificationSkeletonFactoryImpl and wires in a
 * NotificationBackgroundWrapperFactory drawn from a provider. It mirrors the notification UI
 * factory, since both depend on the same wrapper factory type and ask their provider once per get.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.skeleton;

import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.background.NotificationBackgroundWrapperFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSkeletonFactoryImpl_Factory implements Factory<NotificationSkeletonFactoryImpl> {
  public final Provider<NotificationBackgroundWrapperFactory> backgroundWrapperFactoryProvider;

  // No null check is made here, so a null provider fails only when get calls it.
  public NotificationSkeletonFactoryImpl_Factory(
      Provider<NotificationBackgroundWrapperFactory> backgroundWrapperFactoryProvider) {
    this.backgroundWrapperFactoryProvider = backgroundWrapperFactoryProvider;
  }

  @Override
  public NotificationSkeletonFactoryImpl get() {
    // Each call yields a new NotificationSkeletonFactoryImpl, and the provider is asked for its
    // wrapper factory once per call.
    return newInstance(backgroundWrapperFactoryProvider.get());
  }

  public static NotificationSkeletonFactoryImpl_Factory create(
      Provider<NotificationBackgroundWrapperFactory> backgroundWrapperFactoryProvider) {
    return new NotificationSkeletonFactoryImpl_Factory(backgroundWrapperFactoryProvider);
  }

  public static NotificationSkeletonFactoryImpl newInstance(
      NotificationBackgroundWrapperFactory backgroundWrapperFactory) {
    return new NotificationSkeletonFactoryImpl(backgroundWrapperFactory);
  }
}
