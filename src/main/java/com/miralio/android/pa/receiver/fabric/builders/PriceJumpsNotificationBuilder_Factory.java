/*
 * Produces PriceJumpsNotificationBuilder instances from a Context and a UserConfigProvider, both
 * held as providers. Values are fetched only when get() runs, never at construction, and are
 * passed through newInstance to the builder's constructor.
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
public final class PriceJumpsNotificationBuilder_Factory implements Factory<PriceJumpsNotificationBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<UserConfigProvider> userConfigProvider;

  public PriceJumpsNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public PriceJumpsNotificationBuilder get() {
    // The factory is unscoped and stores no result, so each call yields a distinct builder.
    // Arguments are resolved left to right, Context first.
    return newInstance(contextProvider.get(), userConfigProvider.get());
  }

  public static PriceJumpsNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    return new PriceJumpsNotificationBuilder_Factory(contextProvider, userConfigProvider);
  }

  /**
   * Takes the values in the builder's constructor order and forwards them unchanged.
   */
  public static PriceJumpsNotificationBuilder newInstance(Context context,
      UserConfigProvider userConfigProvider) {
    return new PriceJumpsNotificationBuilder(context, userConfigProvider);
  }
}
