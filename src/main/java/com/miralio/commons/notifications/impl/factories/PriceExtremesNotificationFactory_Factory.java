/*
 * Produces PriceExtremesNotificationFactory objects from an Android Context and the user
 * configuration provider. Both dependencies are held behind providers, resolved in that order on
 * each get() call and passed directly to the constructor. No scope is recorded, so each call
 * yields a separate object.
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
public final class PriceExtremesNotificationFactory_Factory implements Factory<PriceExtremesNotificationFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<UserConfigProvider> userConfigProvider;

  public PriceExtremesNotificationFactory_Factory(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public PriceExtremesNotificationFactory get() {
    return newInstance(contextProvider.get(), userConfigProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is created here.
   */
  public static PriceExtremesNotificationFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    return new PriceExtremesNotificationFactory_Factory(contextProvider, userConfigProvider);
  }

  /**
   * The argument order matches the constructor and the order that get() uses.
   */
  public static PriceExtremesNotificationFactory newInstance(Context context,
      UserConfigProvider userConfigProvider) {
    return new PriceExtremesNotificationFactory(context, userConfigProvider);
  }
}
