/*
 * Produces PriceJumpsNotificationFactory objects from an Android Context and the user
 * configuration provider, which stay unresolved until get() runs. Each call resolves them, context
 * first, and passes the results unchecked to the constructor, so repeated calls give separate
 * objects.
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
public final class PriceJumpsNotificationFactory_Factory implements Factory<PriceJumpsNotificationFactory> {
  /**
   * The factory stores only providers, never resolved values, so each get() uses whatever Context
   * the provider returns at that moment.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UserConfigProvider> userConfigProvider;

  public PriceJumpsNotificationFactory_Factory(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public PriceJumpsNotificationFactory get() {
    return newInstance(contextProvider.get(), userConfigProvider.get());
  }

  public static PriceJumpsNotificationFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    return new PriceJumpsNotificationFactory_Factory(contextProvider, userConfigProvider);
  }

  /**
   * Bypasses the providers for callers that already have both values.
   */
  public static PriceJumpsNotificationFactory newInstance(Context context,
      UserConfigProvider userConfigProvider) {
    return new PriceJumpsNotificationFactory(context, userConfigProvider);
  }
}
