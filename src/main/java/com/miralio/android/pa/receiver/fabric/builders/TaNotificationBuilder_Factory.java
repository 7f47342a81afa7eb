/*
 * Yields TaNotificationBuilder objects from a single UserConfigProvider, with no Context involved.
 * get() resolves the stored provider, and newInstance forwards the value to the builder's
 * constructor.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import com.miralio.commons.config.user.api.UserConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaNotificationBuilder_Factory implements Factory<TaNotificationBuilder> {
  public final Provider<UserConfigProvider> userConfigProvider;

  public TaNotificationBuilder_Factory(Provider<UserConfigProvider> userConfigProvider) {
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public TaNotificationBuilder get() {
    // The factory is unscoped, so each call resolves the provider again and returns a new builder.
    // If the provider throws, get() returns no result.
    return newInstance(userConfigProvider.get());
  }

  public static TaNotificationBuilder_Factory create(
      Provider<UserConfigProvider> userConfigProvider) {
    return new TaNotificationBuilder_Factory(userConfigProvider);
  }

  public static TaNotificationBuilder newInstance(UserConfigProvider userConfigProvider) {
    return new TaNotificationBuilder(userConfigProvider);
  }
}
