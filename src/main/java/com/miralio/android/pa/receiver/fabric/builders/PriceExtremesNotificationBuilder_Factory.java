/*
 * Supplies PriceExtremesNotificationBuilder objects built from a Context and a UserConfigProvider.
 * Both are kept as providers. get() resolves each and hands them, in that order, to newInstance,
 * which invokes the builder's constructor. No scope is declared and nothing is cached.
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
public final class PriceExtremesNotificationBuilder_Factory implements Factory<PriceExtremesNotificationBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<UserConfigProvider> userConfigProvider;

  public PriceExtremesNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public PriceExtremesNotificationBuilder get() {
    // A fresh pair of values is fetched for every builder. If the Context provider throws, the
    // user config provider is never asked.
    return newInstance(contextProvider.get(), userConfigProvider.get());
  }

  public static PriceExtremesNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    return new PriceExtremesNotificationBuilder_Factory(contextProvider, userConfigProvider);
  }

  /**
   * Usable directly with values the caller already holds.
   */
  public static PriceExtremesNotificationBuilder newInstance(Context context,
      UserConfigProvider userConfigProvider) {
    return new PriceExtremesNotificationBuilder(context, userConfigProvider);
  }
}
