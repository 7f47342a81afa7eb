/*
 * Builds NotificationListRouterImpl objects from three providers. get() resolves the action
 * router, the RouterProvider and the current activity provider in that order and passes them to
 * newInstance, which forwards them to the constructor unchanged. create() only stores the
 * providers, so nothing is resolved until get() runs.
 */
package com.miralio.feature.notificationcenter.presentation.utils.router;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.features.actions.api.ActionRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListRouterImpl_Factory implements Factory<NotificationListRouterImpl> {
  public final Provider<ActionRouter> actionRouterProvider;

  /**
   * The field is a Provider of RouterProvider, not a RouterProvider itself; RouterProvider_Factory
   * can supply one.
   */
  public final Provider<RouterProvider> routerProvider;

  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public NotificationListRouterImpl_Factory(Provider<ActionRouter> actionRouterProvider,
      Provider<RouterProvider> routerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.actionRouterProvider = actionRouterProvider;
    this.routerProvider = routerProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public NotificationListRouterImpl get() {
    // Each get() resolves all three providers again and builds a new router; the argument order
    // must match newInstance's parameter order.
    return newInstance(actionRouterProvider.get(), routerProvider.get(), currentActivityProvider.get());
  }

  public static NotificationListRouterImpl_Factory create(
      Provider<ActionRouter> actionRouterProvider, Provider<RouterProvider> routerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new NotificationListRouterImpl_Factory(actionRouterProvider, routerProvider, currentActivityProvider);
  }

  /**
   * Here routerProvider is the resolved RouterProvider, not the field of the same name that holds
   * its Provider.
   */
  public static NotificationListRouterImpl newInstance(ActionRouter actionRouter,
      RouterProvider routerProvider, CurrentActivityProvider currentActivityProvider) {
    return new NotificationListRouterImpl(actionRouter, routerProvider, currentActivityProvider);
  }
}
