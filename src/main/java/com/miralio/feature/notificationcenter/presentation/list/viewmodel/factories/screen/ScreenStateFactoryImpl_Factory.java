/*
 * Dagger factory for ScreenStateFactoryImpl, combining a skeleton factory and a notification UI
 * factory taken from two providers. get pulls one value from each provider and passes them to
 * newInstance. With the other factories here this forms a chain: the background wrapper factory
 * feeds the skeleton and UI factories, those feed the screen state factory, and the view model
 * factory consumes that.
 */
package com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.screen;

import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.notification.NotificationUiFactory;
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.factories.items.skeleton.NotificationSkeletonFactory;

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
public final class ScreenStateFactoryImpl_Factory implements Factory<ScreenStateFactoryImpl> {
  public final Provider<NotificationSkeletonFactory> skeletonFactoryProvider;

  public final Provider<NotificationUiFactory> uiFactoryProvider;

  public ScreenStateFactoryImpl_Factory(
      Provider<NotificationSkeletonFactory> skeletonFactoryProvider,
      Provider<NotificationUiFactory> uiFactoryProvider) {
    this.skeletonFactoryProvider = skeletonFactoryProvider;
    this.uiFactoryProvider = uiFactoryProvider;
  }

  @Override
  public ScreenStateFactoryImpl get() {
    // The skeleton provider is called before the UI provider because Java evaluates arguments left
    // to right. If the skeleton provider throws, the UI provider is never asked.
    return newInstance(skeletonFactoryProvider.get(), uiFactoryProvider.get());
  }

  public static ScreenStateFactoryImpl_Factory create(
      Provider<NotificationSkeletonFactory> skeletonFactoryProvider,
      Provider<NotificationUiFactory> uiFactoryProvider) {
    return new ScreenStateFactoryImpl_Factory(skeletonFactoryProvider, uiFactoryProvider);
  }

  public static ScreenStateFactoryImpl newInstance(
      NotificationSkeletonFactory skeletonFactory, NotificationUiFactory uiFactory) {
    return new ScreenStateFactoryImpl(skeletonFactory, uiFactory);
  }
}
