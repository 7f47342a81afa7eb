/*
 * Supplies NotificationSettingsNavigatorImpl, built around a CurrentActivityProvider taken from
 * the one provider held here. get resolves that provider and calls the constructor, so each call
 * returns a new navigator. create and newInstance offer the same construction to callers that hold
 * providers or plain instances.
 */
package com.miralio.notifications.impl.utils.router;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;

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
public final class NotificationSettingsNavigatorImpl_Factory implements Factory<NotificationSettingsNavigatorImpl> {
  public final Provider<CurrentActivityProvider> activityProviderProvider;

  public NotificationSettingsNavigatorImpl_Factory(
      Provider<CurrentActivityProvider> activityProviderProvider) {
    this.activityProviderProvider = activityProviderProvider;
  }

  @Override
  public NotificationSettingsNavigatorImpl get() {
    // The dependency is resolved on each call and no result is kept, so the factory holds nothing
    // beyond its provider.
    return newInstance(activityProviderProvider.get());
  }

  public static NotificationSettingsNavigatorImpl_Factory create(
      Provider<CurrentActivityProvider> activityProviderProvider) {
    return new NotificationSettingsNavigatorImpl_Factory(activityProviderProvider);
  }

  public static NotificationSettingsNavigatorImpl newInstance(
      CurrentActivityProvider activityProvider) {
    return new NotificationSettingsNavigatorImpl(activityProvider);
  }
}
