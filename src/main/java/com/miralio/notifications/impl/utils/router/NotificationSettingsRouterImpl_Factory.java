/*
 * Supplies NotificationSettingsRouterImpl from two dependencies, a CurrentActivityProvider and a
 * WatchlistNavigator. get takes each from its own provider and passes them to the constructor in
 * that order. create wraps providers for a component, and newInstance builds the router directly
 * from instances.
 */
package com.miralio.notifications.impl.utils.router;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.features.watchlist.api.WatchlistNavigator;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationSettingsRouterImpl_Factory implements Factory<NotificationSettingsRouterImpl> {
  // Unlike the navigator factory, this field is named activityProvider but holds a Provider of
  // CurrentActivityProvider, not the CurrentActivityProvider itself.
  public final Provider<CurrentActivityProvider> activityProvider;

  public final Provider<WatchlistNavigator> navigatorProvider;

  public NotificationSettingsRouterImpl_Factory(Provider<CurrentActivityProvider> activityProvider,
      Provider<WatchlistNavigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NotificationSettingsRouterImpl get() {
    // Both providers are read again on each call, so a new router is built each time unless a
    // scope around this factory caches it.
    return newInstance(activityProvider.get(), navigatorProvider.get());
  }

  public static NotificationSettingsRouterImpl_Factory create(
      Provider<CurrentActivityProvider> activityProvider,
      Provider<WatchlistNavigator> navigatorProvider) {
    return new NotificationSettingsRouterImpl_Factory(activityProvider, navigatorProvider);
  }

  public static NotificationSettingsRouterImpl newInstance(CurrentActivityProvider activityProvider,
      WatchlistNavigator navigator) {
    return new NotificationSettingsRouterImpl(activityProvider, navigator);
  }
}
