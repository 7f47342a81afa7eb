/*
 * Produces DirectionChangeNotificationFactory objects from an Android Context and the user
 * configuration provider. Both dependencies stay behind providers until get() runs. Each call then
 * resolves them in that order and builds a fresh object, keeping no reference to it.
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
public final class DirectionChangeNotificationFactory_Factory implements Factory<DirectionChangeNotificationFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<UserConfigProvider> userConfigProvider;

  public DirectionChangeNotificationFactory_Factory(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public DirectionChangeNotificationFactory get() {
    return newInstance(contextProvider.get(), userConfigProvider.get());
  }

  /**
   * Only stores the two providers; neither one is resolved here.
   */
  public static DirectionChangeNotificationFactory_Factory create(
      Provider<Context> contextProvider, Provider<UserConfigProvider> userConfigProvider) {
    return new DirectionChangeNotificationFactory_Factory(contextProvider, userConfigProvider);
  }

  /**
   * Usable without providers when both values are already at hand. The argument order matches the
   * constructor.
   */
  public static DirectionChangeNotificationFactory newInstance(Context context,
      UserConfigProvider userConfigProvider) {
    return new DirectionChangeNotificationFactory(context, userConfigProvider);
  }
}
