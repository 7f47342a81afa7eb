/*
 * Produces DirectionChangeNotificationBuilder instances from a Context and a UserConfigProvider.
 * Both dependencies are held as providers and read lazily: nothing is fetched at construction,
 * only when get() runs. Because no scope is declared, each get() fetches fresh values and makes a
 * new builder.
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
public final class DirectionChangeNotificationBuilder_Factory implements Factory<DirectionChangeNotificationBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<UserConfigProvider> userConfigProvider;

  public DirectionChangeNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<UserConfigProvider> userConfigProvider) {
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public DirectionChangeNotificationBuilder get() {
    return newInstance(contextProvider.get(), userConfigProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It keeps no registry, so two create() calls give two
   * distinct factories over the same providers.
   */
  public static DirectionChangeNotificationBuilder_Factory create(
      Provider<Context> contextProvider, Provider<UserConfigProvider> userConfigProvider) {
    return new DirectionChangeNotificationBuilder_Factory(contextProvider, userConfigProvider);
  }

  public static DirectionChangeNotificationBuilder newInstance(Context context,
      UserConfigProvider userConfigProvider) {
    return new DirectionChangeNotificationBuilder(context, userConfigProvider);
  }
}
