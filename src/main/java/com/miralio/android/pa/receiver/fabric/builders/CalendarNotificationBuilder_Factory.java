/*
 * Builds CalendarNotificationBuilder instances for Dagger from a Context and a UserConfigProvider,
 * each fetched from its own provider. create() only wraps the constructor. get() fetches both
 * values and passes them to newInstance, which runs the builder's constructor. The scope metadata
 * is empty and nothing is cached, so each get() gives a new builder.
 */
package com.miralio.android.pa.receiver.fabric.builders;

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
public final class CalendarNotificationBuilder_Factory implements Factory<CalendarNotificationBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<UserConfigProvider> userConfigProvider;

  public CalendarNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public CalendarNotificationBuilder get() {
    // Java evaluates arguments left to right, so the Context provider is always asked before the
    // user config provider. An exception from either leaves no builder made.
    return newInstance(contextProvider.get(), userConfigProvider.get());
  }

  public static CalendarNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    return new CalendarNotificationBuilder_Factory(contextProvider, userConfigProvider);
  }

  public static CalendarNotificationBuilder newInstance(Context context,
      UserConfigProvider userConfigProvider) {
    return new CalendarNotificationBuilder(context, userConfigProvider);
  }
}
