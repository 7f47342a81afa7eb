/*
 * Dagger factory that builds NotificationUiFactoryImpl from a NotificationBackgroundWrapperFactory
 * provider. The provider is stored once and queried on each get, so every new
 * NotificationUiFactoryImpl receives whatever wrapper factory the provider returns at that moment.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.notification;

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
public final class NotificationUiFactoryImpl_Factory implements Factory<NotificationUiFactoryImpl> {
  // Sole state of the factory. It is final and is read only by get.
  public final Provider<NotificationBackgroundWrapperFactory> backgroundWrapperFactoryProvider;

  public NotificationUiFactoryImpl_Factory(
      Provider<NotificationBackgroundWrapperFactory> backgroundWrapperFactoryProvider) {
    this.backgroundWrapperFactoryProvider = backgroundWrapperFactoryProvider;
  }

  @Override
  public NotificationUiFactoryImpl get() {
    // The provider is called once per get. Its value then goes through newInstance, the same path
    // used when a caller already holds the wrapper factory.
    return newInstance(backgroundWrapperFactoryProvider.get());
  }

  public static NotificationUiFactoryImpl_Factory create(
      Provider<NotificationBackgroundWrapperFactory> backgroundWrapperFactoryProvider) {
    return new NotificationUiFactoryImpl_Factory(backgroundWrapperFactoryProvider);
  }

  public static NotificationUiFactoryImpl newInstance(
      NotificationBackgroundWrapperFactory backgroundWrapperFactory) {
    return new NotificationUiFactoryImpl(backgroundWrapperFactory);
  }
}
