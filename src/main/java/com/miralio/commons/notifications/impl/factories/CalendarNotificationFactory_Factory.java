/*
 * Produces CalendarNotificationFactory objects from an Android Context and a UserConfigProvider,
 * both pulled from providers on each get() call. Nothing is cached, so two calls give two separate
 * factories, though these may still share whatever objects the providers return.
 */
package com.miralio.commons.notifications.impl.factories;

import android.content.Context;

import com.miralio.commons.config.user.api.UserConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarNotificationFactory_Factory implements Factory<CalendarNotificationFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<UserConfigProvider> userConfigProvider;

  public CalendarNotificationFactory_Factory(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public CalendarNotificationFactory get() {
    // The context is resolved before the user configuration. Both go straight to the constructor
    // with no null check.
    return newInstance(contextProvider.get(), userConfigProvider.get());
  }

  /**
   * Keeps the providers unresolved so that the dependencies can be created later.
   */
  public static CalendarNotificationFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    return new CalendarNotificationFactory_Factory(contextProvider, userConfigProvider);
  }

  public static CalendarNotificationFactory newInstance(Context context,
      UserConfigProvider userConfigProvider) {
    return new CalendarNotificationFactory(context, userConfigProvider);
  }
}
